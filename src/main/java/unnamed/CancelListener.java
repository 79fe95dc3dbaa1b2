/*
 * Declares one no-argument callback, onCanceled, for implementers to react to cancellation.
 */
package unnamed;

public interface CancelListener {

    void onCanceled();
}
