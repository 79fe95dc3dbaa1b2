/*
 * A flow collector that fails on the first emitted value by throwing the stored cause unchanged,
 * checked exceptions included.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ThrowingCollector implements FlowCollector {
    public final Throwable cause;

    public ThrowingCollector(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // rethrowUnchecked always throws; the throw keyword here only satisfies the compiler,
        // since nothing is ever returned.
        throw ThrowingCollector.<RuntimeException>rethrowUnchecked(this.cause);
    }

    // Throws the given throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
