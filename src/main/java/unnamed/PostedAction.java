/*
 * When run, finds the new-password field in the fragment's current view, gives it the focus and
 * opens the keyboard through KeyboardUtils.
 */
package unnamed;

import android.view.View;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.auth.passwordreset.PasswordResetFragment;

/** Shortly after the new-password form shows: the password field takes the focus and the keyboard opens. */
public final class PostedAction implements Runnable {
    public final PasswordResetFragment fragment;
    public final int kind;

    public PostedAction(PasswordResetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        View root = fragment.getView();
        View password = root == null ? null : root.findViewById(R.id.edit_text_new_password);
        // By the time this runs, the fragment may have lost its view or its activity; then nothing
        // happens.
        if (fragment.getActivity() != null && password != null) {
            password.requestFocus();
            KeyboardUtils.showKeyboard(fragment.getActivity(), password);
        }
    }
}
