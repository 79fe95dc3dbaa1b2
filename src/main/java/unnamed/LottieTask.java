/*
 * Holds the single result of loading an animation composition and delivers it to success or
 * failure listeners on the main thread. The result is computed either synchronously in the
 * constructor or by an sk0 task on a shared cached thread pool. setResult stores the result once
 * and then notifies listeners, posting to the main looper when it is called from another thread. A
 * listener added after the result exists is called at once and also kept.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LottieTask {
    /**
     * One pool serves every task, with threads made by uk0 and idle threads reused.
     */
    public static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool(new uk0());
    public final Handler mainThreadHandler;
    public final LinkedHashSet failureListeners;
    public final LinkedHashSet successListeners;
    /**
     * The field is volatile so a result written on a pool thread is visible to main-thread readers
     * without locking.
     */
    public volatile rk0 result = null;

    public LottieTask(Callable callable, boolean runImmediately) {
        this.successListeners = new LinkedHashSet(1);
        this.failureListeners = new LinkedHashSet(1);
        this.mainThreadHandler = new Handler(Looper.getMainLooper());
        // When run immediately, any Throwable from the callable, Errors included, becomes a
        // failure result rather than propagating out of the constructor.
        if (runImmediately) {
            try {
                setResult((rk0) callable.call());
                return;
            } catch (Throwable th) {
                setResult(new rk0(th));
                return;
            }
        }
        sk0 task = new sk0(callable);
        Executor executor = DEFAULT_EXECUTOR;
        // The task is linked to this instance before execute, so it can report back as soon as it
        // runs.
        task.e = this;
        executor.execute(task);
    }

    public final synchronized void addFailureListener(pk0 listener) {
        Throwable error;
        rk0 current = this.result;
        // A listener added after a failure receives the error right away and is still stored,
        // while a successful or missing result calls nothing here.
        if (current != null && (error = current.b) != null) {
            listener.a(error);
        }
        // LinkedHashSet keeps listeners in insertion order and ignores a listener that was already
        // added.
        this.failureListeners.add(listener);
    }

    public final synchronized void addSuccessListener(pk0 listener) {
        Vj0 composition;
        rk0 current = this.result;
        if (current != null && (composition = current.a) != null) {
            listener.a(composition);
        }
        this.successListeners.add(listener);
    }

    public final synchronized void notifyFailure(Throwable th) {
        // Iterating a copy lets a listener add or remove listeners during its callback without
        // causing ConcurrentModificationException.
        ArrayList listeners = new ArrayList(this.failureListeners);
        // With no failure listener registered, the error is only logged through nj0.c.
        if (listeners.isEmpty()) {
            nj0.c("Lottie encountered an error but no failure listener was added:", th);
            return;
        }
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((pk0) it.next()).a(th);
        }
    }

    public final void notifySuccessListeners() {
        rk0 current = this.result;
        if (current == null) {
            return;
        }
        Vj0 composition = current.a;
        // A result without a composition is treated as a failure, and its error goes to the
        // failure listeners.
        if (composition == null) {
            notifyFailure(current.b);
            return;
        }
        synchronized (this) {
            Iterator it = new ArrayList(this.successListeners).iterator();
            while (it.hasNext()) {
                ((pk0) it.next()).a(composition);
            }
        }
    }

    public final synchronized void removeFailureListener(Tj0 listener) {
        this.failureListeners.remove(listener);
    }

    public final void setResult(rk0 newResult) {
        // A second call throws even when given the same value, so each task completes only once.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = newResult;
        // Off the main thread, notification is posted to the main-looper handler rather than run
        // on the calling thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifySuccessListeners();
        } else {
            DelayedTask notifyTask = new DelayedTask(this, 22);
            this.mainThreadHandler.post(notifyTask);
        }
    }

    /**
     * This constructor takes a composition that is already available, so listeners added later are
     * called immediately.
     */
    public LottieTask(Vj0 composition) {
        this.successListeners = new LinkedHashSet(1);
        this.failureListeners = new LinkedHashSet(1);
        this.mainThreadHandler = new Handler(Looper.getMainLooper());
        setResult(new rk0(composition));
    }
}
