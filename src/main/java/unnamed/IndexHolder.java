package unnamed;

/**
 * Mutable holder for a nullable integer.
 */
public final class IndexHolder {
    /**
     * Null means no value is set, and unboxing it throws NullPointerException.
     */
    public Integer value;
}
