/*
 * Worker over one of two schedulers chosen by constructor. Kind 0 wraps a Clock and runs actions
 * right away on the calling thread. Kind 1 wraps a TestScheduler: each action becomes a
 * ScheduledRunnable added to the scheduler's c collection, and the caller gets a Disposable3
 * holding a ScheduledRemoval for that entry. Both kinds keep their unsubscribe state in the same
 * subscriptions field.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import rx.schedulers.TestScheduler;

public final class SchedulerWorker extends AbstractTimeSource {
    public final int kind;
    public final SchedulerSource scheduler;
    public final Disposable3 subscriptions;

    public SchedulerWorker(Clock clock) {
        this.kind = 0;
        this.scheduler = clock;
        this.subscriptions = new Disposable3(0);
    }

    @Override // unnamed.AbstractTimeSource
    public long nowMillis() {
        // Only the test kind takes time from the TestScheduler; the clock kind uses the inherited
        // time.
        switch (this.kind) {
            case 1:
                return ((TestScheduler) this.scheduler).now();
            default:
                return super.nowMillis();
        }
    }

    @Override // unnamed.Disposable4
    public final boolean isUnsubscribed() {
        switch (this.kind) {
            case 0:
                return this.subscriptions.isUnsubscribed();
            default:
                return this.subscriptions.isUnsubscribed();
        }
    }

    @Override // unnamed.AbstractTimeSource
    public final Disposable4 schedule(Result2 action) {
        switch (this.kind) {
            case 0:
                // The action has already run by the time DebugLog.EMPTY is returned.
                action.run();
                return DebugLog.EMPTY;
            default:
                // An immediate action is queued with time 0.
                ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this, 0L, action);
                ((TestScheduler) this.scheduler).c.add(scheduledRunnable);
                ScheduledRemoval removal = new ScheduledRemoval(this, scheduledRunnable, 1);
                return new Disposable3(removal);
        }
    }

    @Override // unnamed.AbstractTimeSource
    public final Disposable4 scheduleDelayed(Result2 action, long j, TimeUnit unit) {
        switch (this.kind) {
            case 0:
                long now = ((Clock) this.scheduler).now();
                long time = unit.toMillis(j) + now;
                // The due time is the clock's now plus the delay in milliseconds, e.g. now 1000
                // and 2 seconds gives 3000; a DelayedAction with that time runs at once on the
                // calling thread.
                new DelayedAction(action, this, time).run();
                return DebugLog.EMPTY;
            default:
                TestScheduler testScheduler = (TestScheduler) this.scheduler;
                // The delay is converted to nanoseconds and added to testScheduler.e, e.g. 5 ms
                // adds 5,000,000.
                long nanos = unit.toNanos(j) + testScheduler.e;
                ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this, nanos, action);
                testScheduler.c.add(scheduledRunnable);
                // The removal's last argument is 0 here and 1 in schedule.
                ScheduledRemoval removal = new ScheduledRemoval(this, scheduledRunnable, 0);
                return new Disposable3(removal);
        }
    }

    @Override // unnamed.Disposable4
    public final void unsubscribe() {
        switch (this.kind) {
            case 0:
                this.subscriptions.unsubscribe();
                return;
            default:
                this.subscriptions.unsubscribe();
                return;
        }
    }

    public SchedulerWorker(TestScheduler testScheduler) {
        this.kind = 1;
        this.scheduler = testScheduler;
        this.subscriptions = new Disposable3(0);
    }
}
