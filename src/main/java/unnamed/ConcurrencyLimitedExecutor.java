package unnamed;

import com.google.firebase.components.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

/**
 * A {@link Executor} that limits the number of tasks running at once on a
 * delegate executor, queueing the rest until a permit of the
 * {@link java.util.concurrent.Semaphore} becomes free.
 */
public class ConcurrencyLimitedExecutor implements Executor {

    public final Executor delegate;
    public final Semaphore semaphore;
    public final LinkedBlockingQueue taskQueue = new LinkedBlockingQueue();

    /**
     * i is the most tasks that may run on the delegate at once, and it must be at least 1.
     */
    public ConcurrencyLimitedExecutor(Executor executor, int i) {
        Preconditions.checkArgument(i > 0, "concurrency must be positive.");
        this.delegate = executor;
        this.semaphore = new Semaphore(i, true);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // The task is queued before draining, so when all permits are held it waits in the
        // unbounded queue.
        this.taskQueue.offer(runnable);
        drainQueue();
    }

    // Hands queued tasks to the delegate while permits are available.
    public final void drainQueue() {
        // The loop stops once no permit is free, leaving the remaining tasks queued.
        while (this.semaphore.tryAcquire()) {
            Runnable runnable = (Runnable) this.taskQueue.poll();
            if (runnable != null) {
                this.delegate.execute(new DispatchTask(15, this, runnable));
            } else {
                // On an empty queue the unused permit is returned. Without this, each empty poll
                // would lower the limit for good.
                this.semaphore.release();
                return;
            }
        }
    }
}
