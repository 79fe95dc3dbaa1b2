/*
 * Task queue built on a chain of bj0 cores. The current core lives in _cur$volatile and is read
 * and replaced only through queueUpdater. Each operation works on the current core, and when the
 * core reports it cannot serve the call, the queue installs core.c() by compare-and-set and
 * retries, with no locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeTaskQueue {
    public static final AtomicReferenceFieldUpdater queueUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");
    private volatile Object _cur$volatile = new bj0(8, false);

    public final boolean addTask(Runnable runnable) {
        int result;
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = queueUpdater;
            bj0 core = (bj0) atomicReferenceFieldUpdater.get(this);
            result = core.a(runnable);
            // 0: added, 1: switch to the next core and retry, 2: rejected
            if (result == 0) {
                return true;
            }
            if (result == 1) {
                bj0 next = core.c();
                // The compare-and-set keeps trying only while the field still holds the old core.
                // Once another thread has swapped it, the outer loop re-reads whatever is current.
                while (!atomicReferenceFieldUpdater.compareAndSet(this, core, next)) {
                    if (atomicReferenceFieldUpdater.get(this) != core) {
                        break;
                    }
                }
            } else if (result == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = queueUpdater;
            bj0 core = (bj0) atomicReferenceFieldUpdater.get(this);
            // Closing ends when the current core's b() returns true; otherwise the queue moves to
            // the next core and tries again.
            if (core.b()) {
                return;
            }
            bj0 next = core.c();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, core, next) && atomicReferenceFieldUpdater.get(this) == core) {
            }
        }
    }

    public final int size() {
        bj0 core = (bj0) queueUpdater.get(this);
        core.getClass();
        long state = bj0.f.get(core);
        // Takes the field above bit 30 of the packed state minus the low 30-bit field, masked to
        // 30 bits so the result is never negative. For example, fields 2 and 5 give 2^30 - 3.
        return ((int) ((state & 1152921503533105152L) >> 30) - (int) (1073741823L & state)) & 1073741823;
    }

    public final Object removeFirst() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = queueUpdater;
            bj0 core = (bj0) atomicReferenceFieldUpdater.get(this);
            Object element = core.d();
            // bj0.g is the one value never returned: it makes the queue move to core.c() and
            // retry, while any other result, null included, goes to the caller.
            if (element != bj0.g) {
                return element;
            }
            bj0 next = core.c();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, core, next) && atomicReferenceFieldUpdater.get(this) == core) {
            }
        }
    }
}
