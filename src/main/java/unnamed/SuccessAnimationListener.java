/*
 * Forwards the success animation's start to the callbacks' onClose and its end to their onOpen.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zaltatia.epod.module_presentation.widgets.CustomSuccessView;

/** Passes the success animation's start and end on to the screen's callbacks. */
public final class SuccessAnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final CustomSuccessView view;
    public final StateCallbacks callbacks;

    public SuccessAnimationListener(int kind, CustomSuccessView view, StateCallbacks callbacks) {
        this.kind = kind;
        this.view = view;
        this.callbacks = callbacks;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        callbacks.onClose();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancelled animation still reaches onAnimationEnd under Android's Animator contract, so
        // onOpen runs then too.
        callbacks.onOpen();
    }
}
