package unnamed;

/**
 * Holds one item in a final field that is set only at construction.
 */
public final class ItemHolder {
    public final Item item;

    public ItemHolder(Item item) {
        this.item = item;
    }
}
