package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stateless singleton whose context is always the empty coroutine context.
 */
public final class EmptyScope implements CoroutineContextHolder {
    public static final EmptyScope INSTANCE = new EmptyScope();

    @Override // unnamed.CoroutineContextHolder
    public final CallerContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
