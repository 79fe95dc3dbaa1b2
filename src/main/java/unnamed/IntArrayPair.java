/*
 * Holds a starts array and an ends array, stored as passed without checks.
 */
package unnamed;

public final class IntArrayPair {
    public final int[] starts;
    public final int[] ends;

    public IntArrayPair(int[] starts, int[] ends) {
        this.starts = starts;
        this.ends = ends;
    }
}
