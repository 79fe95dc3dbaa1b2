package unnamed;

/**
 * Combines {@link CoroutineContextHolder} and {@link ResultHandler}.
 */
public interface CombinedListener extends CoroutineContextHolder, ResultHandler {
}
