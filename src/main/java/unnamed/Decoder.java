/*
 * Declares one decode operation that receives a Kotlin coroutine continuation and returns an
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Decoder {

  Object decode(Continuation continuation);
}
