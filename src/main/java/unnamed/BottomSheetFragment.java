/*
 * Builds the dialog for a bottom-sheet fragment. It picks a theme, creates a DismissibleDialog
 * that is cancelable and cancelable on outside touch, attaches a BottomSheetDismissCallback bound
 * to that dialog, and reads the edge-to-edge flag from the dialog's theme. Both lifecycle hooks
 * read the sheet behavior's hideable flag when the dialog is a DismissibleDialog. onStart2 then
 * calls dismissInternal with both flags false, while onResume2 passes on to the superclass.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import cars.ship.epod.mobile.R;

public class BottomSheetFragment extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        DismissibleDialog dismissibleDialog;
        Context context = getContext();
        // A nonzero fragment theme is used as is. Zero first tries the context's
        // bottomSheetDialogTheme attribute, and falls back to the light design bottom-sheet style
        // only when that attribute does not resolve.
        int i = this.theme;
        if (i == 0) {
            TypedValue typedValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true)) {
                i = typedValue.resourceId;
            } else {
                i = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        dismissibleDialog = new DismissibleDialog(context, i);
        dismissibleDialog.cancelable = true;
        dismissibleDialog.canceledOnTouchOutside = true;
        dismissibleDialog.dismissCallback = new BottomSheetDismissCallback(dismissibleDialog);
        dismissibleDialog.getDelegate().requestWindowFeature(1);
        // Read from the dialog's own context theme, which already carries the theme chosen above;
        // an absent attribute gives false.
        dismissibleDialog.edgeToEdgeEnabled = dismissibleDialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge}).getBoolean(0, false);
        return dismissibleDialog;
    }

    @Override
    public final void onStart2() {
        Dialog dialog = this.dialog;
        if (dialog instanceof DismissibleDialog) {
            DismissibleDialog dismissibleDialog = (DismissibleDialog) dialog;
            boolean z = dismissibleDialog.getBehavior().hideable;
        }
        dismissInternal(false, false);
    }

    @Override
    public final void onResume2() {
        Dialog dialog = this.dialog;
        if (dialog instanceof DismissibleDialog) {
            DismissibleDialog dismissibleDialog = (DismissibleDialog) dialog;
            boolean z = dismissibleDialog.getBehavior().hideable;
        }
        super.onResume2();
    }
}
