/*
 * Handler callback with two behaviours chosen by kind. For kind 0, what 0 attaches the sheet's
 * view to its parent when it has none and then shows it, and what 1 hides the view with a fade or
 * a slide, or at once. Any other kind answers only what 1, by clearing the SizedObjectPool in
 * message.obj. Returning false lets the Handler pass unhandled messages on to its own
 * handleMessage.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;

import java.util.List;
import java.util.WeakHashMap;

public final class SnackbarMessageHandler implements Handler.Callback {
    public final int kind;

    public SnackbarMessageHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what;
        switch (this.kind) {
            case 0:
                what = message.what;
                if (what != 0) {
                    if (what != 1) {
                        return false;
                    }
                    SheetAnimator sheet = (SheetAnimator) message.obj;
                    // arg1 is handed unchanged to the animation listener.
                    int position = message.arg1;
                    AccessibilityManager accessibilityManager = sheet.accessibilityManager;
                    l1:
                    {
                        if (accessibilityManager != null) {
                            List<AccessibilityServiceInfo> enabledAccessibilityServiceList =
                                    accessibilityManager.getEnabledAccessibilityServiceList(
                                            1);
                            if (enabledAccessibilityServiceList == null || !enabledAccessibilityServiceList.isEmpty()) {
                                break l1;
                            }
                        }
                        BottomBarView snackbarView = sheet.view;
                        // Only a view whose visibility is 0 (VISIBLE) animates out; any other view
                        // is hidden at once.
                        if (snackbarView.getVisibility() == 0) {
                            // Animation mode 1 fades from 1.0 to 0.0. Any other mode slides by the
                            // view's height plus its bottom margin when the params carry margins,
                            // so a height of 48 with a margin of 8 gives a range from 0 to 56.
                            if (snackbarView.getAnimationMode() == 1) {
                                ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
                                animator.setInterpolator(sheet.fadeInterpolator);
                                animator.addUpdateListener(new PropertyAnimatorListener(sheet, 0, (byte) 0));
                                animator.setDuration(sheet.fadeDuration);
                                animator.addListener(new SnackbarAnimationListener(sheet, position, 0));
                                animator.start();
                                return true;
                            }
                            int finalValue = 0;
                            ValueAnimator animator = new ValueAnimator();
                            int height = snackbarView.getHeight();
                            ViewGroup.LayoutParams layoutParams = snackbarView.getLayoutParams();
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                height += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                            }
                            animator.setIntValues(finalValue, height);
                            animator.setInterpolator(sheet.slideInterpolator);
                            animator.setDuration(sheet.slideDuration);
                            animator.addListener(new SnackbarAnimationListener(sheet, position, 2));
                            animator.addUpdateListener(new PropertyAnimatorListener(sheet, 3, (byte) 0));
                            animator.start();
                            return true;
                        }
                    }
                    sheet.onViewHidden();
                    return true;
                }
                SheetAnimator sheet = (SheetAnimator) message.obj;
                BottomBarView snackbarView = sheet.view;
                // Only a view without a parent is attached. The attaching flag is true only around
                // addView, and the view is set to 4 (INVISIBLE) until it is shown.
                if (snackbarView.getParent() == null) {
                    ViewGroup.LayoutParams layoutParams = snackbarView.getLayoutParams();
                    // Inside a coordinator, the view gets a fresh behavior wired to the sheet's
                    // callback and a ServiceContainer listener, plus edgeGravity 80.
                    if (layoutParams instanceof CoordinatorParams) {
                        CoordinatorParams params = (CoordinatorParams) layoutParams;
                        BaseTransientBottomBar$Behavior behavior = new BaseTransientBottomBar$Behavior();
                        DelegateAdapter delegateAdapter = behavior.Z;
                        delegateAdapter.getClass();
                        delegateAdapter.callback = sheet.callback;
                        behavior.e = new ServiceContainer(sheet, 6);
                        params.setBehavior(behavior);
                        params.edgeGravity = 80;
                    }
                    snackbarView.attaching = true;
                    sheet.targetParent.addView(snackbarView);
                    snackbarView.attaching = false;
                    sheet.onViewAttached();
                    snackbarView.setVisibility(4);
                }
                WeakHashMap appearanceCache = AppearanceApplier.viewMap;
                // If the view has not been laid out yet, showView is not called here; pendingShow
                // is set instead.
                if (snackbarView.isLaidOut()) {
                    sheet.showView();
                } else {
                    sheet.pendingShow = true;
                }
                return true;
            default:
                if (message.what != 1) {
                    return false;
                }
                ((SizedObjectPool) message.obj).clear();
                return true;
        }
    }
}
