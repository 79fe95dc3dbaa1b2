package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A titled list of reasons. The picked position goes to the host activity, which implements
 * OptionsDialogListener, DeclineReasonListener or CancelReasonListener, together with the tag the
 * dialog was shown under.
 */
public final class DeclineReasonDialog extends DialogFragment {
    public String reason;

    public static DeclineReasonDialog newInstance(int titleRes, String[] reasons) {
        DeclineReasonDialog dialog = new DeclineReasonDialog();
        Bundle args = new Bundle();
        args.putInt("KEY_TITLE", titleRes);
        args.putStringArray("KEY_REASONS", reasons);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String[] reasons = args.getStringArray("KEY_REASONS");
        return new AlertDialog.Builder(requireActivity())
                .setTitle(args.getInt("KEY_TITLE"))
                .setItems(reasons, (dialog, position) -> {
                    reason = reasons[position];
                    Object host = getActivity();
                    String tag = getTag();
                    if (host instanceof OptionsDialogListener) {
                        ((OptionsDialogListener) host).onReasonSelected(position, tag);
                    } else if (host instanceof DeclineReasonListener) {
                        ((DeclineReasonListener) host).onDeclineReasonSelected(position, tag);
                    } else if (host instanceof CancelReasonListener) {
                        ((CancelReasonListener) host).onCancelReasonSelected(position, tag);
                    }
                })
                .create();
    }
}
