/*
 * Wraps an Observer so that events arriving from several threads reach it one at a time. Under the
 * object lock, the emitting flag decides whether a caller delivers directly or appends to the
 * queue for the thread already delivering; only onNext drains the queue afterwards. Once
 * terminated is set, later events are dropped.
 */
package unnamed;

import rx.exceptions.OnErrorThrowable;

public final class SerializedSubscriber implements Observer {
    public final Observer actual;
    /**
     * Items waiting for the emitting thread; the drain takes the whole pool and sets this back to
     * null.
     */
    public ObjectPool queue;
    public boolean emitting;
    /**
     * Volatile so the unlocked checks at the top of each method see termination; the re-check
     * under the lock settles races.
     */
    public volatile boolean terminated;

    public SerializedSubscriber(Observer observer) {
        this.actual = observer;
    }

    @Override
    public final void onCompleted() {
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            this.terminated = true;
            // Another thread is delivering, so the value from d.a is queued in place of calling
            // onCompleted here, and that thread's drain passes it on.
            if (this.emitting) {
                ObjectPool objectPool = this.queue;
                if (objectPool == null) {
                    objectPool = new ObjectPool(0, 0);
                    this.queue = objectPool;
                }
                objectPool.release(rx.internal.operators.d.a);
                return;
            }
            this.emitting = true;
        }
        this.actual.onCompleted();
    }

    @Override
    public final void onError(Throwable th) {
        // Reported before the termination checks, so even an error that is then dropped is
        // reported.
        ErrorHandler.reportError(th);
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            this.terminated = true;
            if (this.emitting) {
                ObjectPool objectPool = this.queue;
                if (objectPool == null) {
                    objectPool = new ObjectPool(0, 0);
                    this.queue = objectPool;
                }
                objectPool.release(rx.internal.operators.d.b(th));
                return;
            }
            this.emitting = true;
        }
        this.actual.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            if (this.emitting) {
                // another thread is emitting: queue the value for it to drain
                ObjectPool objectPool2 = this.queue;
                if (objectPool2 == null) {
                    objectPool2 = new ObjectPool(0, 0);
                    this.queue = objectPool2;
                }
                if (obj == null) {
                    // A null slot ends the drain's scan of the pool, so a null value is queued as
                    // d.b instead.
                    obj = rx.internal.operators.d.b;
                } else {
                    Object completed = rx.internal.operators.d.a;
                }
                objectPool2.release(obj);
                return;
            }
            this.emitting = true;
        }
        try {
            // Delivered outside the lock, so other threads can queue while the observer runs; a
            // throw ends the stream.
            this.actual.onNext(obj);
        } catch (Throwable th) {
            this.terminated = true;
            ErrorHandler.handleOnNextFailure(th, this.actual, obj);
            return;
        }
        while (true) {
            ObjectPool objectPool;
            int i2;
            synchronized (this) {
                // Taking the queue and clearing emitting happen under the same lock producers use,
                // so an item is never queued while no thread is left to drain it.
                objectPool = this.queue;
                i2 = 0;
                if (objectPool == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            // Items are read in order up to the first null slot or the end of the array.
            Object[] objArr = objectPool.pool;
            int length = objArr.length;
            while (i2 < length) {
                Object obj2 = objArr[i2];
                if (obj2 == null) {
                    break;
                }
                try {
                    // Each item goes to d.a with the wrapped observer; a true result sets
                    // terminated and stops the drain.
                    if (rx.internal.operators.d.a(this.actual, obj2)) {
                        this.terminated = true;
                        return;
                    }
                    i2++;
                } catch (Throwable th2) {
                    // A failure while draining terminates the stream and is passed to the
                    // observer's onError.
                    this.terminated = true;
                    ErrorHandler.reportError(th2);
                    Observer observer = this.actual;
                    OnErrorThrowable.a(obj, th2);
                    observer.onError(th2);
                    return;
                }
            }
        }
    }
}
