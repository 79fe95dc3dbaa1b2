/*
 * Cancels the held dialog when the watched view reports state 5; all other states and detach
 * events are ignored.
 */
package unnamed;

import android.view.View;

public final class BottomSheetDismissCallback extends ViewListener {
    public final DismissibleDialog dialog;

    public BottomSheetDismissCallback(DismissibleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onViewDetached(View view) {
    }

    @Override
    public final void onViewChanged(View view, int newState) {
        if (newState == 5) {
            dialog.cancel();
        }
    }
}
