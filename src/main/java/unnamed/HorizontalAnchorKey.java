/*
 * Value key made of an anchor id and an index, equal when both parts match.
 */
package unnamed;

public final class HorizontalAnchorKey {

    public final Integer anchorId;
    public final int index;

    public HorizontalAnchorKey(Integer num, int i) {
        this.anchorId = num;
        this.index = i;
    }

    /**
     * anchorId must be non-null: equals and hashCode call methods on it and would throw
     * NullPointerException otherwise.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalAnchorKey)) {
            return false;
        }
        HorizontalAnchorKey horizontalAnchorKey = (HorizontalAnchorKey) obj;
        return this.anchorId.equals(horizontalAnchorKey.anchorId) && this.index == horizontalAnchorKey.index;
    }

    public final int hashCode() {
        // Example: anchorId 5 and index 2 give 5 * 31 + 2 = 157, so keys with the same id but
        // different indexes hash differently.
        return (this.anchorId.hashCode() * 31) + this.index;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HorizontalAnchor(id=");
        sb.append(this.anchorId);
        sb.append(", index=");
        return sb.append(this.index).append(')').toString();
    }
}
