package unnamed;

import android.view.View;

/**
 * The location request dialog's buttons: kind 0 ("Send Current Location") runs the dialog's accept
 * listener, 1 ("Decline") its decline dispatcher; either closes the dialog.
 */
public final class LocationDialogClickListener implements View.OnClickListener {
    public final LocationRequestDialogFragment dialog;
    public final int kind;

    public LocationDialogClickListener(LocationRequestDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        View.OnClickListener action = kind == 0 ? dialog.clickListener : dialog.dispatcher;
        if (action != null) {
            action.onClick(view);
        }
        dialog.dismiss();
    }
}
