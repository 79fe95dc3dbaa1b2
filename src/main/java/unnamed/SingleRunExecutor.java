/*
 * Forwards each command to a MainThreadExecutor, wrapped in a TaskRunnable, as long as the
 * executed flag is false; once the flag is set, commands are dropped silently.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleRunExecutor implements Executor {
    public final MainThreadExecutor delegate;
    public final AtomicBoolean executed = new AtomicBoolean();

    public SingleRunExecutor(MainThreadExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        // The flag is only read here; this class never sets it.
        if (this.executed.get()) {
            return;
        }
        TaskRunnable task = new TaskRunnable(5, this, command);
        this.delegate.execute(task);
    }
}
