/*
 * Chooses the main delayed dispatcher once, at class initialisation: the fallback executor, unless
 * the kotlinx.coroutines.main.delay system property parses as true.
 */
package unnamed;

public abstract class MainDispatcherLoader {
    public static final DelayedDispatcher mainDispatcher;

    static {
        int processorCount = SystemProps.processorCount;
        String property = null;
        // A security manager may forbid reading system properties.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // property not readable; the fallback executor is used
        }
        DelayedDispatcher dispatcher;
        // Boolean.parseBoolean is true only for "true" in any letter case, so every other value
        // keeps the fallback.
        if (property == null || !Boolean.parseBoolean(property)) {
            dispatcher = FallbackExecutor.INSTANCE;
        } else {
            SchedulerDispatcher defaultDispatcher = DispatcherHolder.DEFAULT_DISPATCHER;
            MainDispatcher main = MainDispatcherProvider.MAIN_DISPATCHER;
            MainDispatcher immediate = main.immediateDispatcher;
            dispatcher = main != null ? main : FallbackExecutor.INSTANCE;
        }
        mainDispatcher = dispatcher;
    }
}
