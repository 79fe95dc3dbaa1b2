package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Button of a dialog built with DialogFactory2: 0 opens the app's system settings (to grant a
 * denied permission), 6 leaves the screen; without a screen the button only closes the dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int action;

    public DialogButtonListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    public DialogButtonListener(int action) {
        this(null, action);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (activity == null) {
            return;
        }
        switch (action) {
            case 0:
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)));
                break;
            case 6:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
