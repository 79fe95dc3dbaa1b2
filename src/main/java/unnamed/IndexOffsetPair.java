/*
 * Immutable pair of an int index and a long offset.
 */
package unnamed;

public final class IndexOffsetPair {
    public final int index;
    public final long offset;

    public IndexOffsetPair(int i, long j) {
        this.index = i;
        this.offset = j;
    }
}
