/*
 * Provides a value under the key y.a as a modifier-local node. When b receives a scope, it reads
 * the value that the enclosing scope holds under the same key and passes it to computeValue. It
 * then stores the result in observable state, which getValue returns.
 */
package unnamed;

public abstract class LocalProviderNode implements Eq0, Gq0 {
    @Override
    public final wL0 getKey(){
        return androidx.compose.foundation.layout.y.a;
    }

    /**
     * Starts from a new xT and is changed only by b.
     */
    public final eE0 state = androidx.compose.runtime.e.i(new xT(), vs.p0);

    @Override
    public final Object getValue(){
        return state.getValue();
    }

    @Override
    public final Dq0 i(Dq0 other){
        return RoundingMath.g(this, other);
    }

    @Override
    public final Object k(Object initial, zX operation) {
    // Folds by applying operation once, to initial and this node.
    return operation.invoke(initial, this);
}
    @Override
    public final boolean m(vX predicate){
        return RoundingMath.a(this, predicate);
    }

    /**
     * Computes the value this node provides from the value read from the enclosing scope.
     */
    public abstract Cl1 computeValue(Cl1 consumerScope);


    @Override
    public final void b(Hq0 scope){
        final Cl1 newVal = computeValue((Cl1)scope.y(androidx.compose.foundation.layout.y.a));
        state.setValue(newVal);
    }
}
