package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.dashboard.SyncingPleaseWaitDialog;

/**
 * The sync wait dialog's buttons: kind 0 is "return" (the sync goes on in the background while the
 * user works), 1 the close icon. Both close the dialog.
 */
public final class PleaseWaitClickListener implements View.OnClickListener {
    public final SyncingPleaseWaitDialog dialog;
    public final int kind;

    public PleaseWaitClickListener(SyncingPleaseWaitDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
