package unnamed;

/**
 * Holds a single Callback1 reference that never changes.
 */
public final class ValueHolder {
    public final Callback1 value;

    public ValueHolder(Callback1 value) {
        this.value = value;
    }
}
