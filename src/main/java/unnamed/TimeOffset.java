/*
 * Immutable wrapper around one long offset value.
 */
package unnamed;

public final class TimeOffset {

    public final long value;

    public TimeOffset(long value) {
        this.value = value;
    }
}
