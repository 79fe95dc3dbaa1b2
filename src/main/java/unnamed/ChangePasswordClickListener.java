/*
 * Forwards each click on the view it is set on to the change-password activity's send handler; the
 * listener holds that activity as long as the view keeps it.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.profile.change_password.ChangePasswordActivity;

/** The change-password screen's send button. */
public final class ChangePasswordClickListener implements View.OnClickListener {
    public final ChangePasswordActivity target;
    public final int kind;

    public ChangePasswordClickListener(ChangePasswordActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every click goes to the send handler, whatever kind holds.
        target.onSendButtonClick();
    }
}
