/*
 * A future that forwards every query to an internal delegate and holds its completer only through
 * a weak reference, so the future alone does not keep the completer alive. Cancellation goes
 * through the delegate first, and only when that succeeds and the completer still exists are the
 * completer's fields cleared.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCompleterFuture implements re0 {
    /**
     * The delegate receives this instance while the fields are being initialised, before the
     * constructor body runs.
     */
    public final DelegateFuture delegate = new DelegateFuture(this);
    public final WeakReference completerRef;

    public WeakCompleterFuture(androidx.concurrent.futures.b completer) {
        this.completerRef = new WeakReference(completer);
    }

    @Override
    public final boolean cancel(boolean z) {
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.completerRef.get();
        boolean cancel = this.delegate.cancel(z);
        // If the completer has already been collected, only the delegate is cancelled. A failed
        // cancel leaves the completer untouched.
        if (cancel && completer != null) {
            completer.a = null;
            completer.b = null;
            completer.c.j(null);
        }
        return cancel;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the delegate's stored value being a CancellationState.
        return this.delegate.value instanceof CancellationState;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final void a(Runnable runnable, Executor executor) {
        this.delegate.a(runnable, executor);
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
