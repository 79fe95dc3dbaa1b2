/*
 * One listener class serves three links, chosen by the kind fixed at construction. onClick
 * forwards the tap to the matching method of the user details screen.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.users.user_details.UserDetailsActivity;

/**
 * The user details' links: 0 the email, 1 the phone number, 2 the role permissions.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final UserDetailsActivity target;
    public final int kind;

    public ButtonClickListener(UserDetailsActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                target.onEmailClick();
                return;
            case 1:
                target.onPhoneClick();
                return;
            // Any kind other than 0 or 1 ends up here, so an unknown kind opens the role
            // permissions.
            default:
                target.onPermissionsClick();
        }
    }
}
