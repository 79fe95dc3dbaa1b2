/*
 * Wraps a ChildSubscriber in a new subscriber chosen by kind: 0 yields an ElementSubscriber, and
 * any other value yields a SourceSubscriber.
 */
package unnamed;

public final class MappingFunctionFactory implements SubscriberOperator {

    public final int kind;
    public MappingFunctionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object it) {
        switch (kind) {
            case 0: {
                final ChildSubscriber child = (ChildSubscriber) it;
                return new ElementSubscriber(this, child, child);
            }
            default: {
                final ChildSubscriber child = (ChildSubscriber) it;
                SourceSubscriber parent = new SourceSubscriber(this, child);
                // The new parent is set as the child's producer before it is returned, so the
                // child is linked to it from the start.
                child.setProducer(parent);
                return parent;
            }
        }
    }
}
