package unnamed;

/**
 * Callback with no arguments or result, run when an operation is canceled.
 */
public interface CancelListener2 {
    void onCanceled();
}
