/*
 * Base for time sources that schedule actions now or after a delay, each returning a Subscription;
 * nowMillis reads System.currentTimeMillis unless overridden.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.functions.Action0;

public abstract class AbstractTimeSource implements Subscription {
    public abstract Subscription schedule(final Action0 handle);

    public abstract Subscription scheduleDelayed(final Action0 handle, final long delay, final TimeUnit unit);

    public long nowMillis() {
        return System.currentTimeMillis();
    }
}
