/*
 * Base for fixed-capacity queues backed by an atomic array; subclasses must supply offer, poll,
 * peek and size.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;
import rx.internal.util.unsafe.Pow2;

public abstract class RingBufferQueue extends AbstractQueue {
    public final AtomicReferenceArray buffer;
    public final int mask;

    public RingBufferQueue(int i) {
        // Capacity is rounded to a power of two so that mask is all one bits, e.g. a request of 5
        // gives capacity 8 and mask 7.
        int capacity = Pow2.roundToPowerOfTwo(i);
        this.mask = capacity - 1;
        this.buffer = new AtomicReferenceArray(capacity);
    }

    @Override // java.util.AbstractQueue, java.util.Queue
    public final void clear() {
        // Keeps polling until poll returns null and isEmpty agrees.
        do {
        } while (poll() != null || !isEmpty());
    }

    @Override // java.util.AbstractCollection, java.lang.Object
    public final Iterator iterator() {
        throw new UnsupportedOperationException();
    }
}
