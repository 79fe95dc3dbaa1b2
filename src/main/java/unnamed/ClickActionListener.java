/*
 * Click handler for the driver-assignment confirmation dialog, with its behavior chosen by an
 * action code fixed at construction.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;

/**
 * Action 0 only closes the dialog. Any other action first passes the driver, order, reassign
 * flag and truck number to the listener, if one is set.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final ConfirmDriverAssignFragment fragment;

    public ClickActionListener(ConfirmDriverAssignFragment confirmDriverAssignFragment, int i) {
        this.action = i;
        this.fragment = confirmDriverAssignFragment;
    }

    @Override
    public final void onClick(View p0) {
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                {
                    ConfirmDriverAssignFragment confirmDriverAssignFragment = this.fragment;
                    // The listener may be null, and the dialog still closes either way.
                    DriverAssignListener listener = confirmDriverAssignFragment.listener;
                    if (listener != null) {
                        User user = confirmDriverAssignFragment.zDriver;
                        Order order = confirmDriverAssignFragment.zOrder;
                        // zOrder is read without a null check, so it must be set before this
                        // click. The truck number comes from the edit text only when the order
                        // requires one; otherwise null is passed, even if text was typed.
                        listener
                                .onDriverAssigned(user, order, confirmDriverAssignFragment.zIsReassign,
                                order.isTruck_number_required() ? confirmDriverAssignFragment.zTruckNumberEditText.getText().toString() : null);
                    }
                    // Dismissing happens after the listener call, so the listener reads the
                    // fragment's fields before the dialog closes.
                    confirmDriverAssignFragment.dismiss();
                    return;
                }
        }
    }
}
