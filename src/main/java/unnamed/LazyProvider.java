/*
 * apply ignores its AttributeMap and returns the value of lazyValue, the Lazy built from the given
 * action0.
 */
package unnamed;

public final class LazyProvider implements Transformer2 {
    public final Lazy lazyValue;

    public LazyProvider(Action0 action0) {
        this.lazyValue = kotlin.a.a(action0);
    }

    @Override // unnamed.Transformer2
    public final Object apply(AttributeMap attributeMap) {
        return this.lazyValue.getValue();
    }
}
