/*
 * Runs one step of the contact screen's location search against the activity, with the step picked
 * by kind. Kind 0 and kind 1 have their own cases, and every other kind value shows the keyboard
 * on the location field.
 */
package unnamed;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.contact_info.NewOrderSetContactInfoActivity;

/**
 * Steps of the contact screen's location search: leaving it (0: the field gives up focus),
 * entering it (1: only the field, the address list and its buttons stay) and then showing the
 * keyboard (2).
 */
public final class ActivityRunnable implements Runnable {
    public final NewOrderSetContactInfoActivity activity;
    public final int kind;

    public ActivityRunnable(NewOrderSetContactInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                activity.getLocationField().clearFocus();
                break;
            case 1:
                ViewGroup content = activity.getContentLayout();
                // The delayed transition must start before the visibility loop, so that the GONE
                // and VISIBLE changes below animate instead of jumping.
                TransitionManager.beginDelayedTransition(content);
                View field = activity.getLocationField();
                View list = activity.getAddressesList();
                View reset = activity.getResetLocationButton();
                for (int i = 0; i < content.getChildCount(); i++) {
                    View child = content.getChildAt(i);
                    // The parent check keeps the field visible when it sits inside a wrapper child
                    // of content rather than directly in it.
                    boolean keep = child.getId() == field.getId() || child.getId() == list.getId()
                            || child.getId() == reset.getId() || child == field.getParent();
                    child.setVisibility(keep ? View.VISIBLE : View.GONE);
                }
                CommonExtensionsKt.hideView(activity.getSelectLocationButton());
                activity.hideSubmitButtons();
                break;
            // Kind 2 and any unknown kind land here.
            default:
                KeyboardUtils.showKeyboard(activity, activity.getLocationField().getEditText());
                break;
        }
    }
}
