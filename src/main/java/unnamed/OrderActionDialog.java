package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import cars.ship.epod.mobile.R;

import rx.functions.Action1;

/**
 * Asks to confirm that the order on an orders card is paid; the answer (true for yes) goes to the
 * listener.
 */
public final class OrderActionDialog extends DialogFragment {
    public Action1 listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.mark_paid_title)
                .setMessage(R.string.mark_paid_message)
                .setPositiveButton(R.string.yes, (dialog, which) -> answer(true))
                .setNegativeButton(R.string.no, (dialog, which) -> answer(false))
                .create();
    }

    private void answer(boolean paid) {
        if (listener != null) {
            listener.call(paid);
        }
    }
}
