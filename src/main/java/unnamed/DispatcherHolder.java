/*
 * Exposes the coroutine library's default scheduler singleton through one static field.
 */
package unnamed;

public abstract class DispatcherHolder {
    public static final kotlinx.coroutines.scheduling.DefaultScheduler DEFAULT_DISPATCHER = kotlinx.coroutines.scheduling.DefaultScheduler.INSTANCE;

    static {
        int poolSize = kotlinx.coroutines.scheduling.TasksKt.CORE_POOL_SIZE;
    }
}
