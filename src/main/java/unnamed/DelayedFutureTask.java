/*
 * ScheduledFuture built on FutureWrapper that always reports a zero delay, so it counts as due at
 * once, and ranks itself before anything it is compared with.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedFutureTask extends FutureWrapper implements ScheduledFuture {
    public DelayedFutureTask(Object source, int mode) {
        super(source, mode);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        // Zero for any time unit.
        return 0L;
    }

    @Override
    public final int compareTo(Object other) {
        // Returns -1 whatever the argument, itself included.
        return -1;
    }
}
