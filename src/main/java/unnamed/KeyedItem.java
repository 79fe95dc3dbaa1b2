package unnamed;

/**
 * A CallerContext that also exposes a key.
 */
public interface KeyedItem extends CallerContext {
    KeyType getKey();
}
