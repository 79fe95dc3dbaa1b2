package unnamed;

/**
 * One step of the field-by-field hash that the value classes build.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /** (hash + value's hash code) * multiplier. */
    public static int mix(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
