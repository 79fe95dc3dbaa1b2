/*
 * Routes debounced clicks to one of two handlers of the phone/email confirm-sent screen, chosen by
 * the index given at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaltatia.epod.module_presentation.feature.profile.change_phone_email.confirm_sent.PhoneEmailConfirmSentActivity;

public final class ConfirmSentClickListener extends DebouncingOnClickListener {
    public final int buttonIndex;
    public final PhoneEmailConfirmSentActivity target;

    public ConfirmSentClickListener(PhoneEmailConfirmSentActivity target, int i) {
        this.buttonIndex = i;
        this.target = target;
    }

    @Override
    public final void doClick(View p0) {
        // Index 0 resends the link; 1 and any other value run the change-again handler.
        switch (buttonIndex) {
            case 0: {
                target.onResendTheLinkButtonClick();
                break;
            }
            case 1:
            default: {
                target.onChangePropertyAgainButtonClick();
                break;
            }
        }
    }
}
