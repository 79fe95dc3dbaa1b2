package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The fade-in of a hidden view (SwitchRunnable 4, the inspection report's onboarding overlay): the
 * view becomes visible as the fade starts; the callbacks' steps run at its start and end.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final AnimationCallbacks callbacks;

    public AnimationEndListener(View view, AnimationCallbacks callbacks) {
        this.view = view;
        this.callbacks = callbacks;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
        if (callbacks.onStart != null) {
            callbacks.onStart.invoke();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (callbacks.onEnd != null) {
            callbacks.onEnd.invoke();
        }
    }
}
