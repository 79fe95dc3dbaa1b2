/*
 * Passes a key type to its base class and exposes a shared factory built with index 13.
 */
package unnamed;

public final class BaseWrapper extends BaseViewHolder2 {
    public static final IndexedFactory FACTORY = new IndexedFactory(13);

    public BaseWrapper(KeyType type) {
        super(type);
    }
}
