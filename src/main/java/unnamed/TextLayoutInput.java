/*
 * Holds every input of one text layout as a value. equals, hashCode and toString cover all ten
 * fields, so two inputs are equal only when each field matches and the constraints compare equal
 * through Constraints.areEqual.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class TextLayoutInput {

    public final AnnotatedText text;
    public final Density style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Density2 density;
    public final LayoutDirection layoutDirection;
    public final DensityHolder fontFamilyResolver;
    /**
     * Packed into a long. It is compared with Constraints.areEqual, printed with
     * Constraints.asString, and hashed from both 32-bit halves.
     */
    public final long constraints;

    public TextLayoutInput(AnnotatedText text, Density style, List placeholders, int maxLines,
                           boolean softWrap, int overflow, Density2 density,
                           LayoutDirection layoutDirection, DensityHolder fontFamilyResolver,
                           long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextLayoutInput)) {
            return false;
        }
        TextLayoutInput n = (TextLayoutInput) other;
        AnnotatedText otherText = n.text;
        // Intrinsics.areEqual treats two nulls as equal. layoutDirection is compared by identity.
        boolean textEqual = Intrinsics.areEqual(this.text, otherText);
        if (textEqual
                && Intrinsics.areEqual(this.style, n.style)
                && Intrinsics.areEqual(this.placeholders, n.placeholders)
                && this.maxLines == n.maxLines
                && this.softWrap == n.softWrap
                && this.overflow == n.overflow
                && Intrinsics.areEqual(this.density, n.density)
                && this.layoutDirection == n.layoutDirection
                && Intrinsics.areEqual(this.fontFamilyResolver, n.fontFamilyResolver)) {
            return Constraints.areEqual(this.constraints, n.constraints);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on text, density, layoutDirection and fontFamilyResolver, so
        // those must be non-null here even though equals tolerates null. style and placeholders go
        // through HashUtils.
        int h = this.text.hashCode() * 31;
        h = HashUtils.hashWithObject(h, 31, this.style);
        h = HashUtils.hashWithList(h, 31, this.placeholders);
        h = (h + this.maxLines) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h = (h + (this.softWrap ? 1231 : 1237)) * 31;
        h = (h + this.overflow) * 31;
        h = (h + this.density.hashCode()) * 31;
        h = (h + this.layoutDirection.hashCode()) * 31;
        h = (h + this.fontFamilyResolver.hashCode()) * 31;
        long constraints = this.constraints;

        // XORs the two halves as Long.hashCode does. For example, 0x0000000100000002 gives 1 ^ 2 =
        // 3, added without a final multiply.
        int shifted = (int) (constraints >>> 32);
        shifted = (shifted ^ (int) constraints);
        h = h + shifted;

        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("TextLayoutInput(text=");
        sb.append((Object) this.text);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", placeholders=");
        sb.append(this.placeholders);
        sb.append(", maxLines=");
        sb.append(this.maxLines);
        sb.append(", softWrap=");
        sb.append(this.softWrap);
        sb.append(", overflow=");

        int overflow = this.overflow;
        // Codes 1, 2 and 3 print Clip, Ellipsis and Visible, and any other code prints Invalid.
        // For example, overflow 2 prints "Ellipsis".
        sb.append((Object) (overflow == 1 ? "Clip" : overflow == 2 ? "Ellipsis" : overflow == 3 ? "Visible" : "Invalid"));
        sb.append(", density=");
        sb.append(this.density);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", fontFamilyResolver=");
        sb.append(this.fontFamilyResolver);
        sb.append(", constraints=");
        sb.append((Object) Constraints.asString(this.constraints));
        sb.append(')');
        return sb.toString();
    }
}
