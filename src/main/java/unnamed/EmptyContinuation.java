/*
 * Provides one shared continuation whose context is the empty coroutine context and whose resume
 * does nothing.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

// Continuation that discards any result it is resumed with.
public final class EmptyContinuation implements Continuation {

    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final EmptyCoroutineContext emptyContext;

    static {
        emptyContext = EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Both success and failure results are dropped, so an exception delivered here is never
     * rethrown.
     */
    @Override
    public void resumeWith(Object result) {
    }

    @Override
    public CoroutineContext getContext() {
        // Always the same empty context, captured once during class initialisation.
        return emptyContext;
    }
}
