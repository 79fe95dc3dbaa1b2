package unnamed;

/**
 * fold applies the operation once to this single element; then and any delegate to Strings.
 */
public final class ContextElement extends ErrorHandler implements Transformer {
    public final ThreeArgFunction block;

    public ContextElement(ThreeArgFunction blockfun) {
        block = blockfun;
    }

    @Override
    public final Modifier2 then(Modifier2 modifier) {
        return Strings.then(this, modifier);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean any(Function1 predicate) {
        return Strings.any(this, predicate);
    }
}
