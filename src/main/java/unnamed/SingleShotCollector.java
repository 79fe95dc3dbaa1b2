/*
 * Flow slot that one owner can hold at a time: tryAcquire stores a marker when the slot is empty,
 * and release clears it again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleShotCollector extends FlowSlot {
    public final AtomicReference consumed = new AtomicReference(null);

    @Override // unnamed.FlowSlot
    public final boolean tryAcquire(SlotOwner owner) {
        AtomicReference atomicReference = this.consumed;
        // A non-null value means the slot is already taken, so the request is refused.
        if (atomicReference.get() != null) {
            return false;
        }
        atomicReference.set(MathUtils.MARKER);
        return true;
    }

    @Override // unnamed.FlowSlot
    public final Continuation[] release(SlotOwner owner) {
        this.consumed.set(null);
        // Frees the slot and always hands back the same shared empty continuation array.
        return DatabaseInitializer.EMPTY_CONTINUATIONS;
    }
}
