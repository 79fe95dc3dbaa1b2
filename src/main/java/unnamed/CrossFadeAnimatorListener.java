/*
 * Animator listener that sets two views' visibility and alpha around a cross-fade. When isFadingIn
 * is true, the animation start makes both views visible. Otherwise, the animation end hides
 * fromView and leaves toView fully opaque and visible.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class CrossFadeAnimatorListener extends AnimatorListenerAdapter {
   public final boolean isFadingIn;
   public final View fromView;
   public final View toView;

   public CrossFadeAnimatorListener(boolean isFadingIn, View fromView, View toView) {
      this.isFadingIn = isFadingIn;
      this.fromView = fromView;
      this.toView = toView;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      if (!this.isFadingIn) {
         // 4 is View.INVISIBLE, so fromView keeps its place in the layout while hidden. 0 below is
         // View.VISIBLE.
         this.fromView.setVisibility(4);
         View view = this.toView;
         view.setAlpha(1.0F);
         view.setVisibility(0);
      }

   }

   @Override
   public final void onAnimationStart(Animator animator) {
      if (this.isFadingIn) {
         this.fromView.setVisibility(0);
         View view = this.toView;
         // toView starts transparent but visible, so the animation can bring it in from nothing.
         view.setAlpha(0.0F);
         view.setVisibility(0);
      }

   }
}
