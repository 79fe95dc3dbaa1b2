package unnamed;

public final class ScopeWrapper implements CoroutineContextHolder {

    public final CallerContext context;

    public ScopeWrapper(CallerContext context) {
        this.context = context;
    }

    @Override
    public final CallerContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
