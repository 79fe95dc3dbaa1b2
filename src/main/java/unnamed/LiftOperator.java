/*
 * Wraps each incoming Subscriber2 in a LiftedSubscriber built from this operator and that
 * subscriber, and keeps the given MapFunction in predicate.
 */
package unnamed;

public final class LiftOperator implements SubscriberOperator {
    public final MapFunction predicate;
    public final LiftOperator self;

    public LiftOperator(MapFunction mapFunction) {
        this.predicate = mapFunction;
        this.self = this;
    }

    @Override
    public final Object apply(Object obj) {
        final Subscriber2 subscriber = (Subscriber2) obj;
        Subscriber2 filterSubscriber = new LiftedSubscriber(this, subscriber, subscriber);
        return filterSubscriber;
    }
}
