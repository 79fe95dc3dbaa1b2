/*
 * Supplies a value, given a Kotlin coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueProvider {
    Object provideValue(Continuation continuation);
}
