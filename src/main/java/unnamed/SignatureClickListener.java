/*
 * Routes clicks on the driver-signature setup screen to its activity: type 0 clears the signature,
 * and every other type goes back.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_signature.WelcomeSetupDriverSignatureActivity;

public final class SignatureClickListener extends DebouncingOnClickListener {

    public final WelcomeSetupDriverSignatureActivity activity;

    public final int type;

    /**
     * Called by ButterKnife's DebouncingOnClickListener, which drops a click that comes too soon
     * after the previous one, so a burst of taps triggers a single action.
     */
    @Override
    public final void doClick(View view) {
        int clickType = this.type;
        WelcomeSetupDriverSignatureActivity welcomeSetupDriverSignatureActivity = this.activity;
        switch (clickType) {
            case 0:
                welcomeSetupDriverSignatureActivity.onClearSignatureButtonClick();
                return;
            default:
                welcomeSetupDriverSignatureActivity.onBackButtonClick();
                return;
        }
    }

    public SignatureClickListener(WelcomeSetupDriverSignatureActivity welcomeSetupDriverSignatureActivity, int type) {
        this.type = type;
        this.activity = welcomeSetupDriverSignatureActivity;
    }
}
