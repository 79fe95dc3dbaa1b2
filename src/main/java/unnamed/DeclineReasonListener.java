package unnamed;

/**
 * Gets the position picked in a DeclineReasonDialog and the dialog's tag.
 */
public interface DeclineReasonListener {
    void onDeclineReasonSelected(int position, String tag);
}
