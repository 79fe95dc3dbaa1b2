/*
 * Pairs an index with a label and a mutable selected flag. equals and hashCode both cover all
 * three fields, so toggling selected changes both equality and hash. toString ignores the flag:
 * index 3 with label "Stop" prints "3. Stop".
 */
package unnamed;

public final class NumberedLabel {
    public final int index;
    public final String label;
    public boolean selected;

    public NumberedLabel(int i, String str) {
        this.index = i;
        this.label = str;
        this.selected = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && NumberedLabel.class == obj.getClass()) {
            NumberedLabel numberedLabel = (NumberedLabel) obj;
            return this.index == numberedLabel.index && this.selected == numberedLabel.selected && this.label.equals(numberedLabel.label);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // When selected is true, 1 is added on top of hashWithString's result.
        return CommonHelpers.hashWithString(this.index * 31, 31, this.label) + (this.selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        return this.index + ". " + this.label;
    }
}
