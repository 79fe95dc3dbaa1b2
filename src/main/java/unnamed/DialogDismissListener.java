/*
 * Dialog button listener whose behaviour is chosen by an integer type fixed at construction, while
 * the clicked button index is ignored. Type 4 first records an analytics event, type 16 leaves the
 * dialog open, and every other type, including unknown values, dismisses it.
 */
package unnamed;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import android.content.DialogInterface;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in handleDialogClick; values outside 0 to 16 fall to the default and
     * dismiss.
     */
    public final int type;

    public DialogDismissListener(int i) {
        this.type = i;
    }

    private final void handleDialogClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                // Fails fast with a named-parameter error when the dialog is null, before
                // dismissing.
                Intrinsics.checkNotNullParameter(dialogInterface, "d");
                dialogInterface.dismiss();
                return;
            case 4:
                // Sends a "FMT Stop Search" event with two properties through the shared Mixpanel
                // tracker before the dialog is dismissed.
                HashMap map = MapsKt.hashMapOf(new Pair("Button Location", "Expanded Home Screen notification"), new Pair("Warning", "Cancel"));
                ((MixpanelAPI) Analytics.getInstance().tracker).trackMap("FMT Stop Search", map);
                dialogInterface.dismiss();
                return;
            case 5:
                dialogInterface.dismiss();
                return;
            case 6:
                dialogInterface.dismiss();
                return;
            case 7:
                dialogInterface.dismiss();
                return;
            case 8:
                dialogInterface.dismiss();
                return;
            case 9:
                dialogInterface.dismiss();
                return;
            case 10:
                dialogInterface.dismiss();
                return;
            case 11:
                dialogInterface.dismiss();
                return;
            case 12:
                Intrinsics.checkNotNullParameter(dialogInterface, "d");
                dialogInterface.dismiss();
                return;
            case 13:
                dialogInterface.dismiss();
                return;
            case 14:
                dialogInterface.dismiss();
                return;
            case 15:
                dialogInterface.dismiss();
                return;
            // Returns without dismissing, so the dialog stays open for this type.
            case 16:
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The clicked button index is passed on but never consulted; only the type decides.
        this.handleDialogClick(dialogInterface, which);
    }
}
