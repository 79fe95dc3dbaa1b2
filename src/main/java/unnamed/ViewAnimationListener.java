/*
 * Makes the view visible when the animation starts and forwards start and end to an optional
 * callback; repeats are ignored, and a null callback is simply skipped.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class ViewAnimationListener implements Animation.AnimationListener {

    public final View view;
    public final AnimationCallback callback;

    public ViewAnimationListener(AnimationCallback callback, View view) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Shown at the start, so a view that was hidden before the animation is visible while it
        // plays.
        view.setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.onStarted();
        }
    }
}
