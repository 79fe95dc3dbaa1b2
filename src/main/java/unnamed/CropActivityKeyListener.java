/*
 * Dialog key listener that passes a released back key on to the crop activity's back handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.canhub.cropper.CropImageActivity;

public final class CropActivityKeyListener implements DialogInterface.OnKeyListener {
    public final CropImageActivity activity;

    public CropActivityKeyListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int ignored = CropImageActivity.Y;
        CropImageActivity activity = this.activity;
        // Throws if the activity is null, and does so before any key is inspected.
        x70.l(activity, "this$0");
        // Back key released
        if (keyCode == 4 && keyEvent.getAction() == 1) {
            activity.onBackPressed();
        }
        // Returns true for every key, so the dialog consumes all key events: other keys and the
        // back-key press as well as the release.
        return true;
    }
}
