/*
 * Animates an elevation on the host's background from its current level to a target chosen by a
 * subclass, truncating to whole units. The first update of each run captures the start and target
 * values. Later updates interpolate between them by the animated fraction. The end callback sets
 * the target exactly and clears started, so the next run captures afresh.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public abstract class ProgressAnimationListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public boolean started;
    public float startValue;
    public float targetValue;
    public final AnimatedTarget host;

    public ProgressAnimationListener(AnimatedTarget animatedTarget) {
        this.host = animatedTarget;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The int cast truncates, so a target of 6.7 lands as 6.
        float finalValue = (int) this.targetValue;
        AnimatedTarget animatedTarget = this.host;
        ElevationBackground elevationBackground = animatedTarget.background;
        if (elevationBackground != null) {
            elevationBackground.setElevation(finalValue);
        }
        this.started = false;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (!this.started) {
            AnimatedTarget animatedTarget = this.host;
            ElevationBackground elevationBackground = animatedTarget.background;
            // With no background the animation starts from 0.
            this.startValue = elevationBackground == null ? 0.0f : elevationBackground.state.elevation;
            this.targetValue = computeTargetValue();
            this.started = true;
        }
        float start = this.startValue;
        float delta = this.targetValue - start;
        // Example: start 2, target 8 and fraction 0.5 give 5; fractional results are truncated.
        float value = (int) ((animator.getAnimatedFraction() * delta) + start);
        AnimatedTarget animatedTarget2 = this.host;
        ElevationBackground elevationBackground2 = animatedTarget2.background;
        if (elevationBackground2 != null) {
            elevationBackground2.setElevation(value);
        }
    }

    public abstract float computeTargetValue();
}
