/*
 * Base for objects that attach to and detach from a Drawable, keeping an animation callback for
 * subclasses.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableHolder {
  public android.graphics.drawable.Animatable2.AnimationCallback drawableCallback;

  public abstract void attach(final Drawable drawable);

  public abstract void detach(final Drawable drawable);
}
