/*
 * Wraps a Function0 so it serves both as a ValueSource and as a StoreProvider, handing the
 * function back as its store and basing equality and hash on it.
 */
package unnamed;

public final class DelegatingKey implements ValueSource, StoreProvider {
    public final Function0 delegate;

    public DelegatingKey(Function0 f) {
        this.delegate = f;
    }

    @Override // unnamed.StoreProvider
    public final ConsumerTarget getStore() {
        return this.delegate;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        // Any object implementing both interfaces is compared through its store, so two wrappers
        // around equal delegates compare equal.
        if ((o instanceof ValueSource) && (o instanceof StoreProvider)) {
            ConsumerTarget store = ((StoreProvider) o).getStore();
            return this.delegate.equals(store);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
