package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holder of a coroutine context.
 */
public interface CoroutineContextHolder extends CoroutineScope {
  /**
   * @return the coroutine context.
   */
  CoroutineContext getCoroutineContext();
}
