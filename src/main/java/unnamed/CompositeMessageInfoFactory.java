/*
 * Delegates support checks and creation to an ordered array of Bp0 factories; the first factory
 * whose b accepts the class wins, and a throws UnsupportedOperationException when none accepts it.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements Bp0 {
    public Bp0[] factories;

    @Override
    public final boolean b(Class cls) {
        for (Bp0 factory : this.factories) {
            if (factory.b(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final CM0 a(Class cls) {
        for (Bp0 factory : this.factories) {
            if (factory.b(cls)) {
                return factory.a(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }
}
