/*
 * Lifecycle observer that asks its ProgressHost to update on both start and resume, and does
 * nothing on stop.
 */
package unnamed;

public final class StatusCallback2 implements ComponentLifecycle {
    public final ProgressHost owner;

    public StatusCallback2(ProgressHost progressHost) {
        this.owner = progressHost;
    }

    @Override
    public final void onResume() {
        this.owner.update();
    }

    @Override
    public final void onStart() {
        this.owner.update();
    }

    @Override
    public final void onStop() {
    }
}
