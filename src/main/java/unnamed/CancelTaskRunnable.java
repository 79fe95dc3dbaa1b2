/*
 * Runnable that fires the cancellation of one timed work request. Under the owner's lock it
 * removes the request's timer entry. Only when such an entry existed does it also remove the
 * tracked task and post a TaskRunnable of kind 0 to that task's executor.
 */
package unnamed;

import java.util.Objects;

public final class CancelTaskRunnable implements Runnable {
    public final WorkTimer owner;
    public final WorkRequest key;

    public CancelTaskRunnable(WorkTimer workTimer, WorkRequest request) {
        this.owner = workTimer;
        this.key = request;
    }

    @Override
    public final void run() {
        WorkTimer owner = this.owner;
        WorkRequest request = this.key;
        // The timers and tasks maps are read and changed together under owner.lock, so the two
        // removals are seen as one step by code holding the same lock.
        synchronized (owner.lock) {
            // Removing the timer entry first means a second run for the same request finds nothing
            // and does not dispatch again, unless a new timer was registered in between.
            if ((CancelTaskRunnable) owner.timers.remove(request) != null) {
                TrackedTask task = (TrackedTask) owner.tasks.remove(request);
                if (task != null) {
                    TrackedTaskImpl impl = (TrackedTaskImpl) task;
                    Logger4 logger = Logger4.getInstance();
                    Objects.toString(request);
                    logger.getClass();
                    impl.executor.execute(new TaskRunnable(impl, 0));
                }
            } else {
                Logger4 logger = Logger4.getInstance();
                request.toString();
                logger.getClass();
            }
        }
    }
}
