package unnamed;

/**
 * State that holds a single long value.
 */
public final class DurationValue extends ValueState {

    /**
     * Final, so each state keeps the value given at construction.
     */
    public final long durationMillis;

    public DurationValue(long duration) {
        this.durationMillis = duration;
    }
}
