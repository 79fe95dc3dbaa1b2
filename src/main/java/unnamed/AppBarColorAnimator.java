/*
 * Animates an app bar's colors on each frame of a ValueAnimator, with every input fixed when the
 * listener is built. Each update blends the default colors of the start and end lists for the
 * current fraction and sets the result as the fill color of the ElevationBackground. The same
 * color is applied to the app bar's v0 only when both v0 and w0 are set and w0 equals targetId.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ColorStateList startColor;
    public final ColorStateList endColor;
    public final ElevationBackground tintTarget;
    public final Integer targetId;

    public AppBarColorAnimator(AppBarLayout appBarLayout,
                               ColorStateList startColor,
                               ColorStateList endColor,
                               ElevationBackground tintTarget,
                               Integer targetId) {
        this.appBarLayout = appBarLayout;
        this.startColor = startColor;
        this.endColor = endColor;
        this.tintTarget = tintTarget;
        this.targetId = targetId;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        AppBarLayout appBarLayout = this.appBarLayout;
        int ignored = AppBarLayout.z0;

        // The animated value is cast to float, so this listener needs a float animator. Only the
        // default colors of the two lists are blended, and their other states are ignored. For
        // example, a fraction of 0.5 passes the midway point to interpolateColor.
        float fraction = (float) valueAnimator.getAnimatedValue();
        int interpolated =
                DatabaseInitializer.interpolateColor(
                        this.startColor.getDefaultColor(), fraction, this.endColor.getDefaultColor());

        ColorStateList animatedColor = ColorStateList.valueOf(interpolated);
        this.tintTarget.setFillColor(animatedColor);

        // Both fields must be non-null, and w0 must equal targetId. Otherwise only the background
        // changes on this frame.
        if (appBarLayout.v0 != null && appBarLayout.w0 != null) {
            if (appBarLayout.w0.equals(this.targetId)) {
                DrawableTintCompat.setTint(appBarLayout.v0, interpolated);
            }
        }

        if (!appBarLayout.r0.isEmpty()) {
            for (Object listener : appBarLayout.r0) {
                // Any non-null entry is rejected as an invalid listener type.
                if (listener != null) throw new ClassCastException();

                if (this.tintTarget.drawableState.fillColor != null) throw null;
            }
        }
    }
}
