package unnamed;

/**
 * Holds defaultConcurrency, fixed once when the class initializes.
 */
public abstract class ConcurrencyConfig {
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = 0;
        ArrayElement.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
