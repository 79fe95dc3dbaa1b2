package unnamed;

import android.view.View;

/**
 * The off-duty dialog's buttons, chosen by kind. 0: cancel - the dialog closes. 1: confirm - the
 * picked day goes to the dialog's result subject (the location sharing screen goes off duty until
 * then) and the dialog closes.
 */
public final class OffDutyClickListener implements View.OnClickListener {
    public final OffDutyDialogFragment dialog;
    public final int kind;

    public OffDutyClickListener(OffDutyDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            dialog.resultSubject.onNext(dialog.selectedDate);
        }
        dialog.dismiss();
    }
}
