package unnamed;

/**
 * A CoroutineContext that also exposes a key.
 */
public interface KeyedItem extends kotlin.coroutines.CoroutineContext {
    kotlin.coroutines.CoroutineContext.Key getKey();
}
