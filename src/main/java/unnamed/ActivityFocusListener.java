package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.contact_info.NewOrderSetContactInfoActivity;

/**
 * Focus changes of the contact screen's fields: the location field opens the address search when
 * it gets focus (0), the phone field is checked when it loses focus (1).
 */
public final class ActivityFocusListener implements View.OnFocusChangeListener {
    public final NewOrderSetContactInfoActivity activity;
    public final int kind;

    public ActivityFocusListener(NewOrderSetContactInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind == 0) {
            if (hasFocus && activity.getAddressesList().getVisibility() != View.VISIBLE) {
                activity.enableLocationSearch();
            }
        } else if (!hasFocus) {
            activity.validatePhoneNumber(activity.getContactNumberField().get());
        }
    }
}
