package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cars.ship.epod.mobile.R;

public final class OverlayTransitionListener extends AnimatorListenerAdapter implements TransitionListener2 {
    public final Animator2 animator;
    /**
     * It starts as true, so a cancel that comes before any animation start still removes the
     * overlay.
     */
    public boolean overlayAdded = true;
    public final View overlayView;
    public final ViewGroup sceneRoot;
    public final View transitioningView;

    public OverlayTransitionListener(Animator2 animator, ViewGroup sceneRoot, View overlayView, View transitioningView) {
        this.animator = animator;
        this.sceneRoot = sceneRoot;
        this.overlayView = overlayView;
        this.transitioningView = transitioningView;
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionEndReversed(Transition transition) {
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionResume() {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        if (this.overlayAdded) {
            removeOverlay();
        }
    }

    /**
     * Clears the tag, takes the view out of the overlay and drops the flag; calling it again only
     * repeats these steps.
     */
    public void removeOverlay() {
        this.transitioningView.setTag(R.id.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.overlayView);
        this.overlayAdded = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        removeOverlay();
    }

    @Override
    public void onAnimationPause(Animator animation) {
        // A pause only takes the view out; the tag and the flag stay, so resume can put it back.
        this.sceneRoot.getOverlay().remove(this.overlayView);
    }

    @Override
    public void onAnimationResume(Animator animation) {
        // If the view has gained another parent while paused, it cannot go back into the overlay,
        // so the animator is cancelled instead.
        if (this.overlayView.getParent() == null) {
            this.sceneRoot.getOverlay().add(this.overlayView);
        } else {
            this.animator.cancel();
        }
    }

    @Override
    public void onAnimationStart(Animator animation, boolean z) {
        // The flag is the platform's isReverse value, so only a reversed start adds the overlay
        // and sets the tag.
        if (z) {
            this.transitioningView.setTag(R.id.save_overlay_view, this.overlayView);
            this.sceneRoot.getOverlay().add(this.overlayView);
            this.overlayAdded = true;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean z) {
        // Only a forward end removes the overlay; a reversed end leaves it in place.
        if (!z) {
            removeOverlay();
        }
    }

    @Override
    public void onTransitionStartReversed(Transition transition) {
        throw null;
    }
}
