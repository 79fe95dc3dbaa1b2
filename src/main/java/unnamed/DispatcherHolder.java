package unnamed;

/**
 * Exposes the shared SchedulerDispatcher instance as the default dispatcher.
 */
public abstract class DispatcherHolder {
    public static final SchedulerDispatcher DEFAULT_DISPATCHER = SchedulerDispatcher.INSTANCE;

    static {
        int poolSize = SchedulerConfig.corePoolSize;
    }
}
