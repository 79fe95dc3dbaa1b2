/*
 * Wraps a subscriber so that its events pass through a QueuedSubscriber on the given scheduler,
 * unless the scheduler is a Clock or DirectScheduler, in which case the subscriber is returned
 * unchanged.
 */
package unnamed;

public final class ObserveOnOperator implements SubscriberOperator {

    public final SchedulerSource scheduler;

    public final int bufferSize;

    public ObserveOnOperator(SchedulerSource scheduler, int bufferSize) {
        this.scheduler = scheduler;
        // Zero or negative sizes fall back to the default, so passing 0 or -1 uses
        // Buffers.defaultSize.
        this.bufferSize = bufferSize <= 0 ? Buffers.defaultSize : bufferSize;
    }

    @Override
    public final Object apply(Object obj) {
        Subscriber2 subscriber2 = (Subscriber2) obj;
        if ((this.scheduler instanceof Clock) || (this.scheduler instanceof DirectScheduler)) {
            return subscriber2;
        }
        QueuedSubscriber queuedSubscriber = new QueuedSubscriber(this.scheduler, subscriber2, this.bufferSize);
        AppConfig2 teardown = new AppConfig2(queuedSubscriber, 28);
        Subscriber2 child = queuedSubscriber.child;
        // The teardown, the worker and the queued subscriber are all attached to the child, so
        // they belong to its lifetime.
        child.setTeardown(teardown);
        child.add(queuedSubscriber.worker);
        child.add(queuedSubscriber);
        return queuedSubscriber;
    }
}
