/*
 * Joins the coroutine-context holder and result-handler contracts into one type with no members of
 * its own.
 */
package unnamed;

public interface CombinedCallback extends CoroutineContextHolder, ResultHandler {
}
