/*
 * Runnable that copies the outcome of a source ListenableFuture into a target future and then
 * notifies that future's waiters.
 */
package unnamed;

public final class FutureCompleteTask implements Runnable {

    public final androidx.work.impl.utils.futures.b future;

    public final ListenableFuture source;

    public FutureCompleteTask(
            androidx.work.impl.utils.futures.b future,
            ListenableFuture source
    ) {
        this.future = future;
        this.source = source;
    }

    @Override
    public final void run() {
        androidx.work.impl.utils.futures.b target = this.future;
        // Returns unless the target's c field still holds this task, so a task that is no longer
        // current leaves the target alone.
        if (target.c != this) {
            return;
        }
        Object valueOf = FutureHelper.getValueOf(this.source);
        // Waiters are notified only when the compare-and-set from this task to the source's value
        // succeeds.
        if (FutureHelper.helper.compareAndSetValue(target, this, valueOf)) {
            FutureHelper.notifyWaiters(target);
        }
    }

}
