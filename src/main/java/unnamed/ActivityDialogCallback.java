/*
 * Ends the customer screen's edit without saving once the user confirms cancelling.
 */
package unnamed;

import android.content.DialogInterface;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.customer_info.NewOrderCustomerInfoActivity;

/** "Yes" of the customer screen's cancel-changes dialog: the edit ends without saving. */
public final class ActivityDialogCallback implements DialogInterface.OnClickListener {
    public final NewOrderCustomerInfoActivity activity;
    public final int kind;

    /**
     * kind is stored but never read, so every kind acts the same.
     */
    public ActivityDialogCallback(NewOrderCustomerInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // false is the same flag the contact screen passes when nothing was saved.
        activity.finishWithResult(false);
    }
}
