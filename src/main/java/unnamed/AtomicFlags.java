/*
 * Keeps a bit set of flags in an AtomicInt so that bits can be tested and set from several
 * threads.
 */
package unnamed;

import androidx.compose.runtime.AtomicInt;

public abstract class AtomicFlags implements FlagsProvider {
    public final AtomicInt flags = new AtomicInt(0);

    /**
     * True when any bit of i is set, not all of them: flags 1 and hasFlag(3) gives true.
     */
    public final boolean hasFlag(int i) {
        return (i & this.flags.get()) != 0;
    }

    public T11 merge(T11 stateRecord, T11 stateRecord2, T11 stateRecord3) {
        return null;
    }

    public final void addFlag(int i) {
        int i2;
        AtomicInt atomicInt;
        // Retries compare-and-set until it succeeds; it returns early when any bit of i is already
        // set, so addFlag(3) with flags 1 leaves flags at 1.
        do {
            atomicInt = this.flags;
            i2 = atomicInt.get();
            if ((i2 & i) != 0) {
                return;
            }
        } while (!atomicInt.compareAndSet(i2, i2 | i));
    }
}
