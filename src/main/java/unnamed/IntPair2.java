/*
 * Immutable pair of ints named as a start and an end.
 */
package unnamed;

public final class IntPair2 {
    public final int start;
    public final int end;

    public IntPair2(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
