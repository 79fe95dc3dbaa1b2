/*
 * Animator listener whose behaviour depends on a mode fixed by the constructor used: 0 for a plain
 * View, 1 for an AnimatedView, 2 for an AnimatedTarget. The target is stored as Object and cast in
 * each callback, so mode and target type must match. In mode 0 the flag selects showing on start
 * or hiding on end. In mode 1 it records a cancel, and in mode 2 it is passed along when showing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public boolean flag;
    public final Object target;

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            // Mode 0 with flag false hides the view as INVISIBLE (4) when the animation ends; with
            // flag true the end leaves the view alone.
            case 0:
                if (!this.flag) {
                    ((View) this.target).setVisibility(4);
                    return;
                }
                return;
            case 1:
                // After a normal end, an animated value of exactly 0 resets the state to 0, and
                // any other value sets state 2 and redraws the host view. After a cancel, only the
                // flag is cleared, so the next end is handled normally.
                if (!this.flag) {
                    AnimatedView seekBar = (AnimatedView) this.target;
                    if (((Float) seekBar.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                        seekBar.animationState = 0;
                        seekBar.setState(0);
                    } else {
                        seekBar.animationState = 2;
                        seekBar.hostView.invalidate();
                    }
                    return;
                }
                this.flag = false;
                return;
            // Reached only in mode 2, where the end clears the target's animation state and drops
            // its current animator.
            default:
                AnimatedTarget playbackControlView = (AnimatedTarget) this.target;
                playbackControlView.animState = 0;
                playbackControlView.currentAnimator = null;
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only mode 1 records a cancel. Animator calls onAnimationEnd after onAnimationCancel,
        // which is why the end handler checks this flag.
        switch (this.mode) {
            case 1:
                this.flag = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    public VisibilityAnimatorListener(View view, boolean flag) {
        super();
        this.mode = 0;
        this.flag = flag;
        this.target = view;
    }

    public VisibilityAnimatorListener(AnimatedView animatedTarget) {
        this.mode = 1;
        this.target = animatedTarget;
        this.flag = false;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            // Mode 0 with flag true makes the view VISIBLE (0) as soon as the animation starts.
            case 0:
                if (this.flag) {
                    ((View) this.target).setVisibility(0);
                    return;
                }
                return;
            // Shows the target view using the stored flag, marks state 2 and keeps the running
            // animator, which the end handler clears later.
            case 2:
                AnimatedTarget animatedTarget = (AnimatedTarget) this.target;
                boolean currentFlag = this.flag;
                animatedTarget.targetView.internalSetVisibility(0, currentFlag);
                animatedTarget.animState = 2;
                animatedTarget.currentAnimator = animator;
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    public VisibilityAnimatorListener(AnimatedTarget playbackControlView, boolean flag) {
        this.mode = 2;
        this.target = playbackControlView;
        this.flag = flag;
    }
}
