package unnamed;

/**
 * A screen that shows a reason list (DeclineReasonDialog) and gets the picked position and the
 * dialog's tag back.
 */
public interface OptionsDialogListener {
    void onReasonSelected(int position, String tag);
}
