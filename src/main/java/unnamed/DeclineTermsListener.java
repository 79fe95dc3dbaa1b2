package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** "Decline terms" on the terms screen: the user is logged out and has to accept them at the next sign-in. */
public final class DeclineTermsListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public DeclineTermsListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppProviders.provideAuthManager().logout(activity, false);
    }
}
