package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Snapshot of a color state list and a configuration together with a theme's hash; the theme
 * object itself is not referenced.
 */
public final class ThemeConfigSnapshot {
  public final int themeHash;
  public final Configuration configuration;
  public final ColorStateList colorStateList;

  public ThemeConfigSnapshot(
      ColorStateList colorStateList,
      Configuration configuration,
      Resources.Theme theme) {
    this.colorStateList = colorStateList;
    this.configuration = configuration;
    // A null theme is recorded as hash 0.
    this.themeHash = theme == null ? 0 : theme.hashCode();
  }
}
