/*
 * Marker symbols and two tuning sizes for a segment-based semaphore; the spin-cycle limit and
 * segment size are read through AppUtils2.getVal under kotlinx.coroutines property names.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final Symbol BROKEN = new Symbol("BROKEN");
    public static final Symbol CANCELLED = new Symbol("CANCELLED");
    public static final int MAX_SPIN_CYCLES = AppUtils2.getVal(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final Symbol PERMIT = new Symbol("PERMIT");
    public static final int SEGMENT_SIZE = AppUtils2.getVal(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    public static final Symbol TAKEN = new Symbol("TAKEN");
}
