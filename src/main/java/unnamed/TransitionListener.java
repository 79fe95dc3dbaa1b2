/*
 * One listener serves three animation kinds, chosen by animationType, and target's type depends on
 * that kind. For kind 0 target is a HostWrapper whose owner is the host, for kind 1 it is the
 * ActionModeHost itself, and for any other value it is a MultiTypeHolder whose secondary is the
 * host. Kinds 0 and 1 show the action mode view on start; on end they restore full alpha and
 * release the fade animator. Other kinds do nothing on start and, on end, hide and tear down the
 * action mode. A target that does not match its kind fails with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class TransitionListener extends ViewAnimatorListenerAdapter {
  public final int animationType;
  public final Object target;

  public TransitionListener(Object target, int animationType) {
    super();
    this.animationType = animationType;
    this.target = target;
  }

  @Override
  public final void onAnimationEnd(View view) {
    switch (this.animationType) {
      case 0: {
        final ActionModeHost owner = ((HostWrapper) this.target).owner;
        owner.actionModeView.setAlpha(1.0f);
        // This detaches the listener from the finished animator before the host's reference to it
        // is cleared.
        owner.fadeAnimator.setListener(null);
        owner.fadeAnimator = null;
        break;
      }
      case 1: {
        final ActionModeHost host = (ActionModeHost) (Object) this.target;
        host.actionModeView.setAlpha(1.0f);
        host.fadeAnimator.setListener(null);
        host.fadeAnimator = null;
        break;
      }
      default: {
        final MultiTypeHolder holder = (MultiTypeHolder) (Object) this.target;
        ((ActionModeHost) (Object) holder.secondary).actionModeView.setVisibility(8);
        final PopupWindow u0 = ((ActionModeHost) (Object) holder.secondary).actionModePopup;
        // With a popup, dismissing it is enough; otherwise, if the view sits inside a View parent,
        // insets are requested again on that parent.
        if (u0 != null) {
          u0.dismiss();
        }
        else if (((ActionModeHost) (Object) holder.secondary).actionModeView.getParent() instanceof View) {
          View view = (View) ((ActionModeHost) (Object) holder.secondary).actionModeView.getParent();
          final WeakHashMap a = AppearanceApplier.viewMap;
          WindowInsetsDispatch.requestInsets(view);
        }
        ((ActionModeHost) (Object) holder.secondary).actionModeView.killMode();
        ((ActionModeHost) (Object) holder.secondary).fadeAnimator.setListener(null);
        ((ActionModeHost) (Object) holder.secondary).fadeAnimator = null;
        // The sub decor always gets a fresh insets request, whichever branch ran above.
        final ViewGroup y0 = ((ActionModeHost) (Object) holder.secondary).subDecor;
        final WeakHashMap a3 = AppearanceApplier.viewMap;
        WindowInsetsDispatch.requestInsets((View) y0);
        break;
      }
    }
  }

  @Override
  public void onAnimationStart(View view) {
    // Kinds other than 0 and 1 need no work on start.
    switch (this.animationType) {
      case 1: {
        final ActionModeHost host = (ActionModeHost) (Object) this.target;
        // 0 is View.VISIBLE, which shows the view before the fade runs.
        host.actionModeView.setVisibility(0);
        if (host.actionModeView.getParent() instanceof View) {
          final View view2 = (View) host.actionModeView.getParent();
          final WeakHashMap a = AppearanceApplier.viewMap;
          WindowInsetsDispatch.requestInsets(view2);
        }
        break;
      }
      case 0: {
        ((HostWrapper) this.target).owner.actionModeView.setVisibility(0);
        break;
      }
    }
  }
}
