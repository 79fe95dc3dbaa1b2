package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;

/**
 * Positive answer of the orders screen's driver warnings. Kind 0 (unverified driver) goes on to
 * the assignment confirmation, which may still warn about the trailer; kind 1 (trailer type
 * warning) opens the confirmation itself.
 */
public final class DriverConfirmAction implements DialogInterface.OnClickListener {
    public final OrdersActivity activity;
    public final User user;
    public final Order order;
    public final boolean reassign;
    public final int kind;

    public DriverConfirmAction(OrdersActivity activity, User user, Order order, boolean reassign, int kind) {
        this.activity = activity;
        this.user = user;
        this.order = order;
        this.reassign = reassign;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 0) {
            activity.showOrderConfirmation(user, order, reassign);
            return;
        }
        DialogFragment confirmation = ConfirmDriverAssignFragment.newInstance(activity, user, order, reassign);
        confirmation.setCancelable(false);
        confirmation.show(activity.getSupportFragmentManager(), "ox");
    }
}
