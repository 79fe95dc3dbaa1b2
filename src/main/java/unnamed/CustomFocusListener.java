package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.customer_info.NewOrderCustomerInfoActivity;
import com.zaltatia.epod.module_presentation.widgets.InputField;

import kotlin.Lazy;

/**
 * Focus of the customer screen's fields: the email (0) and phone (1) are checked when they lose
 * focus; the location (2) opens the address search while it has focus.
 */
public final class CustomFocusListener implements View.OnFocusChangeListener {
    public final NewOrderCustomerInfoActivity activity;
    public final int kind;

    public CustomFocusListener(NewOrderCustomerInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                if (!hasFocus) {
                    activity.validateEmail();
                }
                break;
            case 1:
                if (!hasFocus) {
                    activity.validatePhoneNumber();
                }
                break;
            default:
                if (hasFocus) {
                    // Only the location and its results stay while an address is searched.
                    CommonExtensionsKt.hideView((View) ((Lazy) activity.submitLayout$delegate).getValue());
                    CommonExtensionsKt.hideView((View) ((Lazy) activity.inspectionRequirements$delegate).getValue());
                    CommonExtensionsKt.hideView((InputField) ((Lazy) activity.contactBrokerIdInput$delegate).getValue());
                    CommonExtensionsKt.setViewVisible(activity.getAddressesListView());
                    CommonExtensionsKt.setViewVisible((View) ((Lazy) activity.buttonResetLocation$delegate).getValue());
                }
                break;
        }
    }
}
