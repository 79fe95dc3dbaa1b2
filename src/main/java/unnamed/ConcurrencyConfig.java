/*
 * Reads the flow default concurrency once, when the class loads. It is 16 unless the system
 * property sets a value of at least 1.
 */
package unnamed;

public abstract class ConcurrencyConfig {
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
