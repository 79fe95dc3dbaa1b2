/*
 * A LabeledItem fixed to 0 and "Select a side", carrying a side.
 */
package unnamed;

public final class SideSelectionItem extends LabeledItem {
    public final Integer side;

    public SideSelectionItem(Integer side) {
        super(0, "Select a side");
        this.side = side;
    }
}
