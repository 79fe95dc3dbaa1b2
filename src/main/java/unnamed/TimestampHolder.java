/*
 * Immutable holder of one long timestamp on top of its base type.
 */
package unnamed;

public final class TimestampHolder extends TimestampBase {
    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
