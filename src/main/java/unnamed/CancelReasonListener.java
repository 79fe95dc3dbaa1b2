package unnamed;

/**
 * Gets the position picked in a DeclineReasonDialog and the dialog's tag.
 */
public interface CancelReasonListener {
    void onCancelReasonSelected(int position, String tag);
}
