/*
 * Listens to a ViewPropertyAnimator that moves one RecyclerView item view and reports back to the
 * owning ItemAnimator. On cancel it resets each translation axis that was being animated. On end
 * it detaches itself, reports the holder as finished, removes the holder from finishingViews and
 * lets the owner dispatch if it is idle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.n;

public final class DispatchAnimationListener extends AnimatorListenerAdapter {
    public final ItemAnimator owner;
    public final n viewHolder;
    public final int translateXMode;
    public final View view;
    public final int translateYMode;
    public final ViewPropertyAnimator animator;

    public DispatchAnimationListener(ItemAnimator itemAnimator, n holder, int translateXMode, View view, int translateYMode, ViewPropertyAnimator viewPropertyAnimator) {
        this.owner = itemAnimator;
        this.viewHolder = holder;
        this.translateXMode = translateXMode;
        this.view = view;
        this.translateYMode = translateYMode;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // A nonzero mode means that axis was being translated, so a cancelled move does not leave
        // the view stuck partway at an offset.
        if (this.translateXMode != 0) this.view.setTranslationX(0.0f);
        if (this.translateYMode != 0) this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The listener is cleared first because a ViewPropertyAnimator belongs to its view and is
        // reused; without this, this callback would also fire for the view's later animations.
        this.animator.setListener(null);
        ItemAnimator owner = this.owner;
        n holder = this.viewHolder;
        owner.dispatchFinished(holder);
        // The holder is removed before dispatchIfIdle runs, so the owner's state no longer
        // includes it when that check happens.
        owner.finishingViews.remove(holder);
        owner.dispatchIfIdle();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.getClass();
    }
}
