/*
 * Buffers values from upstream in a bounded queue and replays them to a child subscriber on a
 * scheduler worker, emitting no more than the child has requested. Producer callbacks enqueue a
 * value or mark termination, then call schedule. The wip counter lets only one drain run at a
 * time, and later calls make that drain loop again. Upstream demand starts at the queue capacity
 * and is topped up by limit items each time that many have been emitted.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

import rx.exceptions.MissingBackpressureException;

public final class QueuedSubscriber
extends Subscriber2
implements Result2 {
    public final Subscriber2 child;
    public final int limit;
    public final AbstractQueue queue;
    public final SchedulerWorker worker;
    /**
     * Written after error, so a drain that reads terminated as true also sees the error, by
     * volatile write-then-read ordering.
     */
    public volatile boolean terminated;
    public Throwable error;
    public long consumed;
    public final AtomicLong requested = new AtomicLong();
    public final AtomicLong wip = new AtomicLong();

    public QueuedSubscriber(Scheduler2 scheduler, Subscriber2 child, int n) {
        this.child = child;
        this.worker = scheduler.createWorker();
        int queueSize = n > 0 ? n : BufferDefaults.size;
        // The refill threshold is three quarters of the capacity: 128 gives 128 - 32 = 96. An n of
        // 0 or less falls back to BufferDefaults.size.
        this.limit = queueSize - (queueSize >> 2);
        // Uses SpscArrayQueue when unsafe support is present and not disabled, otherwise
        // SafeArrayQueue; both get the same capacity.
        this.queue = UnsafeSupport.unsafe == null || UnsafeSupport.unsafeDisabled ? new SafeArrayQueue(queueSize) : new SpscArrayQueue(queueSize);
        this.request(queueSize);
    }

    @Override
    public final void onNext(Object value) {
        if (this.subscriptions.unsubscribed || this.terminated) {
            return;
        }
        Queue q = this.queue;
        // null values are stored as a sentinel, since the queue does not accept null
        Object item = value != null ? value : rx.internal.operators.d.b;
        // A full queue means upstream sent more values than were requested; the value is dropped
        // and the stream errors.
        if (!q.offer(item)) {
            this.onError(new MissingBackpressureException());
            return;
        }
        this.schedule();
    }

    @Override
    public final void onError(Throwable e) {
        if (!this.subscriptions.unsubscribed && !this.terminated) {
            this.error = e;
            this.terminated = true;
            this.schedule();
        } else {
            // Errors that arrive after termination or unsubscription are not queued; they are
            // passed to Intrinsics.rethrow instead.
            Intrinsics.rethrow(e);
        }
    }

    @Override
    public final void onCompleted() {
        if (!this.subscriptions.unsubscribed && !this.terminated) {
            this.terminated = true;
            this.schedule();
        }
    }

    public final void schedule() {
        // Only the call that raises wip from 0 hands this object to the worker; other calls only
        // increment wip, so the running drain repeats.
        if (this.wip.getAndIncrement() == 0L) {
            this.worker.schedule(this);
        }
    }

    @Override
    public final void drain() {
        // emitted resumes from consumed, which carries a partial batch count from one drain run to
        // the next.
        long emitted = this.consumed;
        AbstractQueue localQueue = this.queue;
        Subscriber2 localChild = this.child;
        long missed = 1L;
        do {
            long requests = this.requested.get();
            while (requests != emitted) {
                boolean done = this.terminated;
                Object v = localQueue.poll();
                boolean empty = v == null;
                if (this.checkTerminated(done, empty, localChild, localQueue)) {
                    return;
                }
                // An empty queue ends this pass; if the stream was also done, checkTerminated has
                // already returned true above.
                if (empty) break;
                if (v == rx.internal.operators.d.b) {
                    v = null;
                }
                localChild.onNext(v);
                // request more from upstream once a batch of `limit` items was emitted
                if (++emitted != (long)this.limit) continue;
                requests = QueuedValueHolder.produced(this.requested, emitted);
                this.request(emitted);
                emitted = 0L;
            }
            // Once demand is used up, termination is still checked, so an error or completion is
            // delivered even when no more items are requested.
            if (requests == emitted && this.checkTerminated(this.terminated, localQueue.isEmpty(), localChild, localQueue)) {
                return;
            }
            this.consumed = emitted;
            // Subtracts the number of schedule calls handled in this pass; a nonzero result means
            // more calls arrived, and the loop runs again.
            missed = this.wip.addAndGet(-missed);
        } while (missed != 0L);
    }

    public final boolean checkTerminated(boolean isDone, boolean isEmpty, Subscriber2 child, AbstractQueue q) {
        if (child.subscriptions.unsubscribed) {
            q.clear();
            return true;
        }
        // An error is delivered at once and clears any queued values, whereas completion waits
        // until the queue is empty; done with items left and no error returns false so draining
        // continues.
        if (isDone) {
            Throwable err = this.error;
            if (err != null) {
                q.clear();
                try {
                    child.onError(err);
                }
                finally {
                    this.worker.unsubscribe();
                }
                return true;
            }
            if (isEmpty) {
                try {
                    child.onCompleted();
                }
                finally {
                    this.worker.unsubscribe();
                }
                return true;
            }
        }
        return false;
    }
}
