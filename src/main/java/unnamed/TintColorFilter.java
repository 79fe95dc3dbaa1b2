/*
 * PorterDuffColorFilter subclass that adds no behaviour, giving a distinct type for a
 * colour-and-mode tint.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter {
  public TintColorFilter(int color, PorterDuff.Mode mode) {
    super(color, mode);
  }
}
