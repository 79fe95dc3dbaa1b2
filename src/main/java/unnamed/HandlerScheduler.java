/*
 * Schedules Result2 work on an Android Handler, wrapping each piece in a ScheduledRunnable. That
 * runnable is sent as a Message whose obj is this scheduler. unsubscribe sets a volatile flag and
 * removes every callback and message tagged with this object, so all pending work from this
 * scheduler is dropped in one call. The constructor reads SchedulerHolder's shared holder,
 * installing the default instance first if none is set.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class HandlerScheduler extends AbstractTimeSource {
    public final Handler handler;
    public final EmptyPayloadHolder scheduler;
    public volatile boolean unsubscribed;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
        AtomicReference atomicReference = SchedulerHolder.registry.ref;
        // Install the default holder once if none has been set yet.
        if (atomicReference.get() == null) {
            EmptyPayloadHolder emptyPayloadHolder = EmptyPayloadHolder.INSTANCE;
            // The loop ends as soon as this thread installs the instance or another thread has set
            // a non-null value, so the get below never returns null.
            while (!atomicReference.compareAndSet(null, emptyPayloadHolder) && atomicReference.get() == null) {
            }
        }
        this.scheduler = (EmptyPayloadHolder) atomicReference.get();
    }

    @Override
    public final boolean isUnsubscribed() {
        return this.unsubscribed;
    }

    @Override
    public final Disposable4 schedule(Result2 result2) {
        return scheduleDelayed(result2, 0L, TimeUnit.MILLISECONDS);
    }

    @Override
    public final Disposable4 scheduleDelayed(Result2 result2, long delay, TimeUnit timeUnit) {
        // Once unsubscribed, nothing is posted and the shared empty disposable is returned.
        if (this.unsubscribed) {
            return DebugLog.EMPTY;
        }
        this.scheduler.getClass();
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(result2, this.handler);
        Message obtain = Message.obtain(this.handler, scheduledRunnable);
        // This tag is what removeCallbacksAndMessages(this) in unsubscribe matches on.
        obtain.obj = this;
        // schedule passes a delay of 0, so that work is queued without waiting; other delays are
        // converted to milliseconds here.
        this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
        // Checking again after sending covers an unsubscribe that ran while the message was being
        // sent: its bulk removal may have missed this message, so the runnable is removed here and
        // an empty disposable is returned.
        if (this.unsubscribed) {
            this.handler.removeCallbacks(scheduledRunnable);
            return DebugLog.EMPTY;
        }
        return scheduledRunnable;
    }

    @Override
    public final void unsubscribe() {
        this.unsubscribed = true;
        this.handler.removeCallbacksAndMessages(this);
    }
}
