package unnamed;

import android.widget.CompoundButton;

import com.zaltatia.epod.module_presentation.feature.auth.register.RegisterActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.contact_info.NewOrderSetContactInfoActivity;

/**
 * Switch and box listeners, by kind: 2 is the new order contact screen's "signature not required"
 * switch (the flag is kept on the order's pickup or delivery contact, whichever the screen edits,
 * and the save button is re-checked); 3 is the sign-up form's role boxes (a change re-checks whether
 * the form can be sent).
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object activity;
    public final int kind;

    public CheckedChangeListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 2: {
                NewOrderSetContactInfoActivity screen = (NewOrderSetContactInfoActivity) activity;
                NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                if (order != null) {
                    NewOrderHolder.NOContact contact = screen.presenter.isPickup ? order.getPickupContact() : order.getDeliveryContact();
                    if (contact != null) {
                        contact.setSignatureNotRequired(isChecked);
                    }
                }
                screen.refreshSaveState();
                return;
            }
            default:
                ((RegisterActivity) activity).updateSubmitState();
        }
    }
}
