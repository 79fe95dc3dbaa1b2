package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Subclasses attach and detach a Drawable. drawableCallback is public and mutable.
 */
public abstract class DrawableHolder {
  public DrawableCallback drawableCallback;

  public abstract void attach(final Drawable drawable);

  public abstract void detach(final Drawable drawable);
}
