package unnamed;

/**
 * A mutable state that also carries the coroutine context it belongs to.
 *
 * Reads and writes of the value go to the delegate state.
 */
public final class ContextualMutableState implements StateScope, MutableState2 {
    public final CallerContext coroutineContext;
    /**
     * Holds no value itself; every read and write goes straight to this delegate, so others
     * sharing it see the same value.
     */
    public final MutableState2 delegate;

    public ContextualMutableState(MutableState2 delegate, CallerContext coroutineContext) {
        this.coroutineContext = coroutineContext;
        this.delegate = delegate;
    }

    @Override
    public final CallerContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}
