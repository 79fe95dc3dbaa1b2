/*
 * Runs one of two callback actions, chosen by a mode fixed at construction, whenever the Runnable
 * is executed.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final Callback3 callback;

    public CallbackRunnable(Callback3 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Mode 0 calls update with false; every other mode, negative values included, falls
        // through to refresh.
        switch (this.mode) {
            case 0:
                this.callback.update(false);
                return;
            default:
                this.callback.refresh();
                return;
        }
    }
}
