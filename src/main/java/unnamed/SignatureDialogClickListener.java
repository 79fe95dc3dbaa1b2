package unnamed;

import android.content.DialogInterface;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity;

/**
 * Handles click events of a signature dialog within the TakeSignatureActivity.
 * Implements DialogInterface.OnClickListener to respond to user interactions with the dialog buttons.
 */
public final class SignatureDialogClickListener implements DialogInterface.OnClickListener {

    public final TakeSignatureActivity activity;
    public final int action;

    /**
     * Constructs a new SignatureDialogClickListener with the specified activity and action.
     * @param activity The TakeSignatureActivity instance that owns the dialog.
     * @param action The action identifier; 0 submits the signature, any other value clears it.
     */
    public SignatureDialogClickListener(TakeSignatureActivity activity, int action) {
        this.activity = activity;
        this.action = action;

    }

    /**
     * Handles click events for the dialog buttons.
     * Depending on the action type, this method either submits or clears the signature.
     *
     * @param dialog The dialog that received the click event.
     * @param which The button that was clicked.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both branches reset tooSmallDialogShown so the size warning can show again later. The
        // clicked button index (which) is never consulted.
        switch (this.action) {
            case 0:
                // Set before onActionButtonClick runs, so the flag is already true during submission.
                this.activity.signatureConfirmed = true;
                this.activity.tooSmallDialogShown = false;
                this.activity.onActionButtonClick();
                break;
            // Any action other than 0, including unexpected values, clears the signature and marks
            // it unconfirmed.
            default:
                this.activity.signatureConfirmed = false;
                this.activity.tooSmallDialogShown = false;
                this.activity.onClearSignatureButtonClick();
                break;
        }
    }
}
