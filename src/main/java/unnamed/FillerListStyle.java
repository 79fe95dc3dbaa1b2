/*
 * Immutable style value for a filler list. It holds a title, an item list, a line limit, optional
 * start and end icon brushes with their widths, colors, a corner radius and paddings. Equality and
 * hashing use all fourteen fields, so two separately built styles with the same values compare
 * equal.
 */
package unnamed;

import java.util.List;

public final class FillerListStyle extends FillerStyle {
    public final int backgroundColor;
    public final float cornerRadius;
    public final Brush endIcon;
    public final float endPadding;
    public final float endWidth;
    public final Object items;
    public final int maxLines;
    public final float paddingEnd;
    public final float paddingStart;
    public final float paddingTop;
    public final Brush startIcon;
    public final float startWidth;
    public final String title;
    public final int textColor;

    /**
     * Arguments map by position: each Brush is followed by its width (start, then end), f3 is the
     * end padding, i2 the text color and i3 the background color, then the corner radius and the
     * start, end and top paddings.
     */
    public FillerListStyle(String str, List list, int i, Brush brush, float f, Brush brush2, float f2, float f3, int i2, int i3, float f4, float f5, float f6, float f7) {
        this.title = str;
        this.items = list;
        this.maxLines = i;
        this.startIcon = brush;
        this.startWidth = f;
        this.endIcon = brush2;
        this.endWidth = f2;
        this.endPadding = f3;
        this.textColor = i2;
        this.backgroundColor = i3;
        this.cornerRadius = f4;
        this.paddingStart = f5;
        this.paddingEnd = f6;
        this.paddingTop = f7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                // The classes must match exactly, so an instance of another FillerStyle type never
                // equals this one.
                if (FillerListStyle.class == cls) {
                    FillerListStyle other = (FillerListStyle) obj;
                    // Floats are compared with ==, so 0.0f equals -0.0f, while a NaN field makes a
                    // style unequal to a field-by-field copy. The title is dereferenced directly
                    // and must be non-null; icons and items go through the null-tolerant areEqual.
                    if (this.title.equals(other.title) && Intrinsics.areEqual(this.startIcon, other.startIcon)
                            && this.startWidth == other.startWidth && Intrinsics.areEqual(this.endIcon, other.endIcon)
                            && this.endWidth == other.endWidth && this.endPadding == other.endPadding
                            && this.textColor == other.textColor && this.backgroundColor == other.backgroundColor
                            && this.cornerRadius == other.cornerRadius && this.paddingStart == other.paddingStart
                            && this.paddingEnd == other.paddingEnd && this.paddingTop == other.paddingTop
                            && this.maxLines == other.maxLines && Intrinsics.areEqual(this.items, other.items)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts with the title, then the items, both dereferenced without a check, so
        // both must be non-null here; a null icon adds 0.
        int i = this.title.hashCode() * 31;
        int i1 = (this.items.hashCode() + i) * 31;
        Brush brush = this.startIcon;
        int hash = HashCodeUtil.addFloat((i1 + (brush != null ? brush.hashCode() : 0)) * 31, this.startWidth, 31);
        Brush brush2 = this.endIcon;
        // The remaining fields are chained in with multiplier 31 in this order: end icon, end
        // width, end padding, text color, background color, corner radius, the three paddings, and
        // last maxLines, which is added with no further multiply.
        return HashCodeUtil.addFloat(HashCodeUtil.addFloat(HashCodeUtil.addFloat(HashCodeUtil.addFloat(
                ((HashCodeUtil.addFloat(HashCodeUtil.addFloat((hash + (brush2 != null ? brush2.hashCode() : 0)) * 31,
                        this.endWidth, 31), this.endPadding, 31) + this.textColor) * 31 + this.backgroundColor) * 31,
                this.cornerRadius, 31), this.paddingStart, 31), this.paddingEnd, 31), this.paddingTop, 31) + this.maxLines;
    }
}
