/*
 * Dialog button listener for the driver signature setup activity, with branch choosing the action.
 * Branch 0 sets isSubmitting to true and calls onActionButtonClick. Any other value sets
 * isSubmitting to false and calls onClearSignatureButtonClick. Both paths reset
 * tooSmallDialogShown before the call, so the activity's handler runs with that flag already
 * false.
 */
package unnamed;

import android.content.DialogInterface;

import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_signature.WelcomeSetupDriverSignatureActivity;

public final class WelcomeSignatureDialogListener implements DialogInterface.OnClickListener {
    public final int branch;
    public final WelcomeSetupDriverSignatureActivity activity;

    public WelcomeSignatureDialogListener(WelcomeSetupDriverSignatureActivity welcomeSetupDriverSignatureActivity, int i) {
        this.branch =i;
        this.activity = welcomeSetupDriverSignatureActivity;

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WelcomeSetupDriverSignatureActivity activity = this.activity;
        switch (branch){
            case 0:
                activity.isSubmitting = true;
                activity.tooSmallDialogShown = false;
                activity.onActionButtonClick();
                return;
            default:
                activity.isSubmitting = false;
                activity.tooSmallDialogShown = false;
                activity.onClearSignatureButtonClick();
                return;
        }

    }
}
