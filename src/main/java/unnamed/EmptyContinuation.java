package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

// Continuation that discards any result it is resumed with.
public final class EmptyContinuation implements Az {

    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final EmptyCoroutineContext emptyContext;

    static {
        emptyContext = EmptyCoroutineContext.c;
    }

    /**
     * Both results and failures are discarded, so a failed coroutine resumed here goes unreported.
     */
    @Override
    public void resumeWith(Object result) {
    }

    @Override
    public Wz getContext() {
        return emptyContext;
    }
}
