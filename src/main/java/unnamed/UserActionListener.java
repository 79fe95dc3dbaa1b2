/*
 * Handles the dialog's button. The dialog is dismissed first, then, for a known user, OrderApi
 * resends the SMS verification by user id, and the callback reports either outcome in a long
 * toast.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.remote.ApiException;

/**
 * "Verify now" of the unverified-account notices: sends the user a new verification message (to
 * the phone) and says so.
 */
public final class UserActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;
    public final User user;

    public UserActionListener(int kind, Context context, User user) {
        this.kind = kind;
        this.context = context;
        this.user = user;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the null check, so it closes even when no user is set and
        // nothing is sent.
        dialog.dismiss();
        if (user == null) {
            return;
        }
        OrderApi.resendSmsVerification(user.getId(), new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                Toast.makeText(context, "A verification message was sent.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(ApiException exception) {
                // The error toast shows the exception's message exactly as it is, with no fallback
                // text.
                Toast.makeText(context, exception.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
