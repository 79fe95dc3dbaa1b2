/*
 * Bounded ring queue of non-null references for one thread calling offer and one calling poll,
 * built on the buffer and index fields of CircularArrayQueueBase. offer and poll each read their
 * own index as a plain field and use a slot's null or non-null state to detect full or empty. Each
 * then publishes its index with an ordered Unsafe store. isEmpty and size read both indexes with
 * volatile loads.
 */
package unnamed;

public final class SingleProducerArrayQueue extends CircularArrayQueueBase {

    public SingleProducerArrayQueue(int capacityHint) {
        super(capacityHint);
        Math.min(capacityHint / 4, SpscConfig.LOOK_AHEAD_STEP.intValue());
    }

    public final long lvConsumerIndex() {return UnsafeSupport.UNSAFE.getLongVolatile(this, ConsumerIndexFields.CONSUMER_INDEX);}

    public final long lvProducerIndex() {return UnsafeSupport.UNSAFE.getLongVolatile(this, ProducerIndexFields.PRODUCER_INDEX);}

    public final void soConsumerIndex(long newValue) {
        UnsafeSupport.UNSAFE.putOrderedLong(this, ConsumerIndexFields.CONSUMER_INDEX, newValue);
    }

    @Override
    public final boolean isEmpty() {
        return (lvProducerIndex() == lvConsumerIndex());
    }

    public final void soProducerIndex(long newValue) {
        UnsafeSupport.UNSAFE.putOrderedLong(this, ProducerIndexFields.PRODUCER_INDEX, newValue);
    }

    @Override
    public final boolean offer(Object e) {
        if (null == e) {
            throw new NullPointerException("null elements not allowed");
        }
        long offset = producerIndex;
        long offset2 = this.calcElementOffset(offset);
        Object[] buffer2 = this.buffer;
        // A non-null slot means the consumer has not cleared it yet, so the queue counts as full
        // and returns false without moving the producer index.
        if (UnsafeRefArray.lvElement(buffer2, offset2) != null) {
            return false;
        }
        UnsafeRefArray.soElement(buffer2, offset2, e);
        // The element is stored before the index is published, so a thread that sees the new
        // producer index also finds the element in its slot.
        this.soProducerIndex(offset + 1L);
        return true;
    }

    @Override
    public final Object peek() {
        long offset = consumerIndex;
        long offset2 = this.calcElementOffset(offset);
        Object[] buffer2 = this.buffer;
        // peek neither clears the slot nor advances the index, and it returns null when the queue
        // is empty.
        Object e = UnsafeRefArray.lvElement(buffer2, offset2);
        return e;
    }

    @Override
    public final Object poll() {
        long offset = consumerIndex;
        long calcElementOffset = this.calcElementOffset(offset);
        Object[] buffer2 = this.buffer;
        Object e = UnsafeRefArray.lvElement(buffer2, calcElementOffset);
        if (e == null) {
            return null;
        }
        // The slot is nulled before the consumer index advances, which is how offer later sees the
        // slot as free.
        UnsafeRefArray.soElement(buffer2, calcElementOffset, null);
        this.soConsumerIndex(offset + 1L);
        return e;
    }

    @Override
    public final int size() {
        long before;
        // size retries until the consumer index reads the same before and after the producer read,
        // so both values come from one moment. For example, consumer 5, producer 9 and consumer
        // still 5 gives 4.
        long after = lvConsumerIndex();
        while (true) {
            before = after;
            long currentProducerIndex = lvProducerIndex();
            after = lvConsumerIndex();
            if (before == after) {
                return (int) (currentProducerIndex - after);
            }
        }
    }
}
