/*
 * Contract for applying a value under a continuation, transforming values and deciding whether a
 * failure should be retried.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultHandler {
   Object apply(Continuation continuation, Object value);

   boolean shouldRetry(Throwable cause);

   Object transform(Object value);
}
