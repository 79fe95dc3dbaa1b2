package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderActivity;

/**
 * Positive answer of the accept screen's driver warnings. Kind 0 (unverified driver) goes on to
 * the confirmation, which may still warn about the trailer; kind 1 (trailer type warning) opens
 * the assignment confirmation itself.
 */
public final class AcceptDialogClickListener implements DialogInterface.OnClickListener {
    public final AcceptOrderActivity activity;
    public final User driver;
    public final Order order;
    public final boolean assigned;
    public final int kind;

    public AcceptDialogClickListener(AcceptOrderActivity activity, User driver, Order order, boolean assigned, int kind) {
        this.activity = activity;
        this.driver = driver;
        this.order = order;
        this.assigned = assigned;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 0) {
            activity.showAcceptConfirmation(driver, order, assigned);
            return;
        }
        DialogFragment confirmation = ConfirmDriverAssignFragment.newInstance(activity, driver, order, assigned);
        confirmation.setCancelable(false);
        confirmation.show(activity.getSupportFragmentManager(), "ox");
    }
}
