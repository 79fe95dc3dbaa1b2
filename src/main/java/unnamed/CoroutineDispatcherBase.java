/*
 * A base dispatcher that is also its own coroutine-context element, registered under
 * ContinuationInterceptor.Key. get and minusKey accept either that key or a ContextKey whose
 * baseKey matches, and use the key's safeCast to confirm this instance qualifies. Subclasses
 * supply dispatchImpl, which dispatch forwards to.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class CoroutineDispatcherBase extends BaseViewHolder2 implements MarkerSource {

    public static final ContextKey contextKey = new ContextKey(ContinuationInterceptor.Key, new MultiLambda(12));

    public CoroutineDispatcherBase() {
        super(ContinuationInterceptor.Key);
    }

    @Override
    public final CallerContext minusKey(KeyType key) {
        NullChecks.checkParameter(key, "key");
        if (key instanceof ContextKey) {
            ContextKey typedKey = (ContextKey) key;
            KeyType ownKey = this.key;
            if (ownKey == typedKey || typedKey.baseKey == ownKey) {
                if ((KeyedItem) typedKey.safeCast.invoke(this) != null) {
                    return EmptyCoroutineContext.c;
                }
            }
        } else if (ContinuationInterceptor.Key == key) {
            return EmptyCoroutineContext.c;
        }
        return this;
    }

    @Override
    public final KeyedItem get(KeyType key) {
        NullChecks.checkParameter(key, "key");
        if (key instanceof ContextKey) {
            ContextKey typedKey = (ContextKey) key;
            KeyType ownKey = this.key;
            if (ownKey == typedKey || typedKey.baseKey == ownKey) {
                KeyedItem element = (KeyedItem) typedKey.safeCast.invoke(this);
                if (element != null) {
                    return element;
                }
            }
            return null;
        }
        // The plain interceptor key always resolves to this dispatcher.
        if (ContinuationInterceptor.Key == key) {
            return this;
        }
        return null;
    }

    public void dispatch(CallerContext context, Runnable runnable) {
        dispatchImpl(context, runnable);
    }

    public boolean isDispatchNeeded(CallerContext context) {
        // Every instance except an UnconfinedDispatcher reports that dispatch is needed.
        return !(this instanceof UnconfinedDispatcher);
    }

    public CoroutineDispatcherBase limitedParallelism(int i) {
        // The count is checked before wrapping, so an invalid value fails here and no
        // LimitedDispatcher is built.
        CompatUtils.checkParallelism(i);
        return new LimitedDispatcher(this, i);
    }

    public abstract void dispatchImpl(CallerContext callerContext, Runnable runnable);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + DebugStrings.hexAddress(this);
    }
}
