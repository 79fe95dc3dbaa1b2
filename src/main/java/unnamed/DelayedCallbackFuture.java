/*
 * Scheduled future that runs a callable once at a fixed wall-clock time and exposes the outcome
 * through a wrapped future. The constructor gets that future from Preconditions2.getFuture,
 * passing this object, the handler and the callable. run takes the object held in result, clears
 * it, and hands it either the callable's value or the thrown exception. Delay and ordering both
 * come from triggerTime measured against the current clock, and the task is never periodic.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedCallbackFuture implements RunnableScheduledFuture {
    public final Callable callable;
    public final WeakCompleterFuture future;
    /**
     * Starts as null. While it is null, run does nothing.
     */
    public final AtomicReference result = new AtomicReference(null);
    public final long triggerTime;

    public DelayedCallbackFuture(Handler handler, long triggerTime, Callable callable) {
        this.triggerTime = triggerTime;
        this.callable = callable;
        this.future = Preconditions2.getFuture(new CanvasSize(this, handler, callable, 21, false));
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Compares by remaining delay in milliseconds, so a task that is due sooner sorts first.
        return Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override
    public final Object get() {
        return this.future.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.delegate.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        // Swapping in null atomically means a repeated or concurrent run finds null and skips the
        // call.
        androidx.concurrent.futures.b bVar = (androidx.concurrent.futures.b) this.result.getAndSet(null);
        if (bVar != null) {
            try {
                bVar.a(this.callable.call());
            } catch (Exception e) {
                // Any exception from the callable is passed on here and does not propagate out of
                // run.
                bVar.b(e);
            }
        }
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // Returns triggerTime minus now. For a trigger 1500 ms ahead, getDelay(SECONDS) gives 1
        // because convert truncates, and the value turns negative once the time has passed.
        return timeUnit.convert(this.triggerTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.delegate.get(j, timeUnit);
    }
}
