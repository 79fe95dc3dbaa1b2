/*
 * Turns a downstream subscriber into the subscriber handed upstream, with the wrapping chosen by
 * kind. Kinds 0 and 1 create a worker from the SchedulerSource target and register it on a
 * subscriber in the chain. Kind 2, built only by the no-arg constructor, wraps the subscriber
 * around SheetStateOwner.INSTANCE.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SubscriberOperator implements SubscriberTransform {
    public final Object target;
    public final int kind;

    public SubscriberOperator() {
        this.kind = 2;
        this.target = SheetStateOwner.INSTANCE;
    }

    public SubscriberOperator(SchedulerSource schedulerSource, int kind) {
        this.kind = kind;
        // Both branches store the same source, so the kind only decides behaviour later, in call.
        switch (kind) {
            case 1:
                TimeUnit timeUnit = TimeUnit.SECONDS;
                this.target = schedulerSource;
                return;
            default:
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                this.target = schedulerSource;
                return;
        }
    }

    @Override
    public final Object call(Object subscriber) {
        switch (this.kind) {
            case 0:
                Subscriber2 subscriber2 = (Subscriber2) subscriber;
                AbstractTimeSource createWorker = ((SchedulerSource) this.target).createWorker();
                ForwardingSubscriber forwardingSubscriber = new ForwardingSubscriber(subscriber2);
                SwappableSubscription swappableSubscription = new SwappableSubscription();
                // The worker and the swappable subscription are added to forwardingSubscriber, not
                // to the downstream, and both are passed into SchedulingSubscriber.
                forwardingSubscriber.add(createWorker);
                forwardingSubscriber.add(swappableSubscription);
                return new SchedulingSubscriber(this, subscriber2, swappableSubscription, createWorker, forwardingSubscriber);
            case 1:
                Subscriber2 subscriber3 = (Subscriber2) subscriber;
                AbstractTimeSource createWorker2 = ((SchedulerSource) this.target).createWorker();
                subscriber3.add(createWorker2);
                return new WorkerSubscriber(this, subscriber3, createWorker2, subscriber3);
            default:
                Subscriber2 subscriber4 = (Subscriber2) subscriber;
                Object obj = this.target;
                SheetSubscriber newParent = new SheetSubscriber(subscriber4, (SheetStateOwner) obj);
                subscriber4.add(newParent);
                SheetProducer sheetProducer = newParent.producer;
                // newParent is added to the downstream first, then the downstream's producer is
                // set to newParent's producer, so requests from downstream reach it.
                subscriber4.setProducer(sheetProducer);
                return newParent;
        }
    }
}
