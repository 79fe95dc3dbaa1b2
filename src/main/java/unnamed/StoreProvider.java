package unnamed;

public interface StoreProvider {
    /**
     * Returns the ConsumerTarget that this provider exposes as its store.
     */
    ConsumerTarget getStore();
}
