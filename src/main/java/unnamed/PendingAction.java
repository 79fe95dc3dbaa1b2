/*
 * Immutable holder that pairs an action request with its callback and a Runnable kept for
 * cancellation.
 */
package unnamed;

public final class PendingAction {
    public final ActionRequest request;
    public final ActionCallback callback;
    public final Runnable onCancel;

    public PendingAction(ActionRequest request, ActionCallback callback, Runnable onCancel) {
        this.request = request;
        this.callback = callback;
        this.onCancel = onCancel;
    }
}
