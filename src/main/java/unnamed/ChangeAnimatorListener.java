/*
 * Finishes one side of a RecyclerView change animation: actionType 0 handles the holder in
 * changeInfo.a, any other value the holder in changeInfo.b. When the animation ends, it clears the
 * animator's listener and restores the item view's alpha and translation. It then passes the
 * holder to the item animator's c, removes it from the animator's r list and calls i.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeAnimatorListener extends AnimatorListenerAdapter {
    public final int actionType;
    public final ChangeItemAnimator adapter;
    public final ViewPropertyAnimator animator;
    public final AnimationChangeInfo changeInfo;
    public final View itemView;

    public ChangeAnimatorListener(ChangeItemAnimator itemAnimator, AnimationChangeInfo animationChangeInfo, ViewPropertyAnimator viewPropertyAnimator, View view, int actionType) {
        this.actionType = actionType;
        this.adapter = itemAnimator;
        this.changeInfo = animationChangeInfo;
        this.animator = viewPropertyAnimator;
        this.itemView = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.actionType) {
            case 0:
                // The listener is cleared first so this callback does not run again if the same
                // animator later drives another animation of the view.
                this.animator.setListener(null);
                View view = this.itemView;
                // Alpha 1 and zero translation put the view back in its resting state before the
                // holder is handed on, so the view does not keep a faded or shifted look when
                // shown again.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                AnimationChangeInfo animationChangeInfo = this.changeInfo;
                androidx.recyclerview.widget.n oldHolder = animationChangeInfo.a;
                ChangeItemAnimator itemAnimator = this.adapter;
                itemAnimator.c(oldHolder);
                itemAnimator.r.remove(animationChangeInfo.a);
                itemAnimator.i();
                return;
            default:
                this.animator.setListener(null);
                View view2 = this.itemView;
                view2.setAlpha(1.0f);
                view2.setTranslationX(0.0f);
                view2.setTranslationY(0.0f);
                AnimationChangeInfo animationChangeInfo2 = this.changeInfo;
                androidx.recyclerview.widget.n newHolder = animationChangeInfo2.b;
                ChangeItemAnimator itemAnimator2 = this.adapter;
                itemAnimator2.c(newHolder);
                itemAnimator2.r.remove(animationChangeInfo2.b);
                itemAnimator2.i();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.actionType) {
            case 0:
                androidx.recyclerview.widget.n oldHolder = this.changeInfo.a;
                return;
            default:
                androidx.recyclerview.widget.n newHolder = this.changeInfo.b;
                return;
        }
    }
}
