/*
 * Runs an action once, just before the next draw of a view, and then unregisters itself.
 * addOneShotListener registers one instance as both a pre-draw listener and an attach-state
 * listener. The first onPreDraw or a detach removes both registrations, so after a detach the
 * action never runs. The stored observer is refreshed on attach because a view's observer can
 * change when it joins a window.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
   public final View view;
   public final Runnable action;
   public ViewTreeObserver viewTreeObserver;

   public OneShotPreDrawListener(View view, Runnable action) {
      this.view = view;
      this.viewTreeObserver = view.getViewTreeObserver();
      this.action = action;
   }

   public static void addOneShotListener(View view, Runnable runnable) {
      if (view == null) {
         throw new NullPointerException("view == null");
      } else {
         OneShotPreDrawListener listener = new OneShotPreDrawListener(view, runnable);
         view.getViewTreeObserver().addOnPreDrawListener(listener);
         view.addOnAttachStateChangeListener(listener);
      }
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      this.viewTreeObserver = view.getViewTreeObserver();
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      // If the stored observer is no longer alive, removal goes through the view's current
      // observer instead.
      if (this.viewTreeObserver.isAlive()) {
         this.viewTreeObserver.removeOnPreDrawListener(this);
      } else {
         this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.view.removeOnAttachStateChangeListener(this);
   }

   @Override
   public final boolean onPreDraw() {
      if (this.viewTreeObserver.isAlive()) {
         this.viewTreeObserver.removeOnPreDrawListener(this);
      } else {
         this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.view.removeOnAttachStateChangeListener(this);
      this.action.run();
      // Returning true lets the pending draw go ahead.
      return true;
   }
}
