/*
 * Immutable pair of packed colors for the selection handle and the background, compared and hashed
 * by color value.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    /**
     * Equal only when both colors match under ColorUtils2.isSameColor, field by field.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        if (!ColorUtils2.isSameColor(this.selectionHandleColor, selectionColors.selectionHandleColor) || !ColorUtils2.isSameColor(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two color hashes with the handle's hash weighted by 31, so swapping the two
     * colors generally changes the result.
     */
    @Override
    public final int hashCode() {
        int i = ColorUtils2.DEFAULT_SEED;
        return LongHashing.hash(this.selectionBackgroundColor) + (LongHashing.hash(this.selectionHandleColor) * 31);
    }

    /**
     * Produces SelectionColors(selectionHandleColor=..., selectionBackgroundColor=...) with each
     * color formatted by the color helpers.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        Strings.appendColor(this.selectionHandleColor, ", selectionBackgroundColor=", sb);
        sb.append((Object) ColorUtils2.colorToString(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
