package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class AbstractTimeSource implements Disposable4 {
    public abstract Disposable4 schedule(final Result2 handle);

    public abstract Disposable4 scheduleDelayed(final Result2 handle, final long delay, final TimeUnit unit);

    /**
     * Wall-clock time, so values can jump when the system clock changes.
     */
    public long nowMillis() {
        return System.currentTimeMillis();
    }
}
