/*
 * Starts or stops the repeating sweep animation of a SyncAnimationView, chosen by mode. Mode 0
 * shows the view and starts or resumes its animator. Any other mode stops a running animator and
 * hides the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zaltatia.epod.module_presentation.animation.sync.SyncAnimationView;

public final class SyncAnimationRunnable implements Runnable {
    public final int mode;
    public final SyncAnimationView view;

    public SyncAnimationRunnable(SyncAnimationView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                SyncAnimationView view = this.view;
                // The first run builds the animator. It runs from AppUtils2.dpToPixelsInt(-250) to
                // the parent's current width, so a 1080-pixel-wide parent ends at 1080. The width
                // is read only here, because later runs reuse the animator. The parent must be a
                // View, or the cast throws.
                if (view.animator == null) {
                    int start = AppUtils2.dpToPixelsInt(-250);
                    int end = ((View) view.getParent()).getWidth();
                    view.animator = ValueAnimator.ofInt(start, end);

                    ValueAnimator animatorX = view.animator;
                    animatorX.setInterpolator(new LinearInterpolator());

                    ValueAnimator animator = view.animator;
                    long duration = 2000L;
                    animator.setDuration(duration);

                    ValueAnimator animator1 = view.animator;
                    // -1 is ValueAnimator.INFINITE, so the sweep repeats until cancelled.
                    int repeatCount = -1;
                    animator1.setRepeatCount(repeatCount);

                    ValueAnimator animator2 = view.animator;
                    ValueAnimator.AnimatorUpdateListener listener = new AnimatorUpdateHandler(view, 5);
                    animator2.addUpdateListener(listener);

                    ValueAnimator animator3 = view.animator;
                    animator3.start();
                    view.setVisibility(View.VISIBLE);
                } else {
                    // resume has no effect on an animator that is not paused.
                    view.setVisibility(View.VISIBLE);
                    ValueAnimator animator4 = view.animator;
                    animator4.resume();
                }
                break;
            }
            case 1:
            default: {
                SyncAnimationView view = this.view;
                ValueAnimator animator5 = view.animator;
                // The animator is cancelled and cleared only when isRunning() is true. Otherwise
                // it is kept, and the next mode 0 run resumes it.
                if (animator5 != null && animator5.isRunning()) {
                    view.animator.cancel();
                    view.animator = null;
                }
                // The view is hidden even when the animator is kept.
                view.setVisibility(View.GONE);
                break;
            }
        }
    }
}
