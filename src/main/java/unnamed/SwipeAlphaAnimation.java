/*
 * Fades the SwipeRefreshLayout's progress spinner from startAlpha to endAlpha over the animation.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {
  public final SwipeRefreshLayout swipeLayout;
  public final int startAlpha;
  public final int endAlpha;

  public SwipeAlphaAnimation(SwipeRefreshLayout layout, int startAlpha, int endAlpha) {
    super();
    this.swipeLayout = layout;
    this.startAlpha = startAlpha;
    this.endAlpha = endAlpha;
    return;
  }

  @Override
  public final void applyTransformation(float interpolatedTime, Transformation t) {
    SpinnerDrawable spinner = this.swipeLayout.mProgress;
    int start = this.startAlpha;
    // Interpolates linearly and truncates: with start 76, end 255 and time 0.5, 179 × 0.5 + 76 =
    // 165.5, so the alpha is 165.
    spinner.setAlpha((int) ((this.endAlpha - start) * interpolatedTime + start));
    return;
  }
}
