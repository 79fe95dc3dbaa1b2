package unnamed;

/**
 * Holder of a coroutine context.
 */
public interface CoroutineContextHolder {
  /**
   * @return the coroutine context.
   */
  CallerContext getCoroutineContext();
}
