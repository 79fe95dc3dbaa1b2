/*
 * Handles a dialog button on the order details screen, with the action chosen by actionType. Case
 * 0 asks the activity to show its assign-driver dialog for the stored user, order and forceRefresh
 * flag. Any other value dismisses the clicked dialog and shows a ConfirmDriverAssignFragment built
 * from the same values. The index of the clicked button is not used.
 */
package unnamed;

import android.content.DialogInterface;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;

public final class OrderDetailsDialogListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final OrderDetailsActivity activity;
    public final boolean forceRefresh;
    public final Order order;
    public final User user;

    public OrderDetailsDialogListener(OrderDetailsActivity orderDetailsActivity, User user, Order order, boolean forceRefresh, int actionType) {
        this.actionType = actionType;
        this.activity = orderDetailsActivity;
        this.user = user;
        this.order = order;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean forceRefresh = this.forceRefresh;
        Order order = this.order;
        OrderDetailsActivity orderDetailsActivity = this.activity;
        User user = this.user;
        switch (this.actionType) {
            case 0: {
                int state = OrderDetailsActivity.INITIAL_STATE;
                orderDetailsActivity.showAssignDriverDialog(user, order, forceRefresh);
                return;
            }
            default: {
                int state = OrderDetailsActivity.INITIAL_STATE;
                dialogInterface.dismiss();
                androidx.fragment.app.DialogFragment newInstance = ConfirmDriverAssignFragment.newInstance(orderDetailsActivity, user, order, forceRefresh);
                // With cancelable off, a back press or a touch outside leaves the confirmation
                // open.
                newInstance.setCancelable(false);
                // The fragment is added under the tag "ox" in the activity's fragment manager.
                newInstance.show(orderDetailsActivity.getSupportFragmentManager(), "ox");
                return;
            }
        }
    }
}
