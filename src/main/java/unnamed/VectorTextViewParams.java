/*
 * Value holder for the drawable resources, padding, icon sizes, tint, size resources and content
 * description of a text view with compound icons, with value equality, a matching hash and a
 * readable string form. The constructor takes a bit mask whose set bits replace the matching
 * arguments with defaults, so callers can skip parameters. equals and hashCode both read every
 * field, the mutable isRtlLayout included.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VectorTextViewParams {
    public final Integer compoundDrawablePadding;
    public final Integer compoundDrawablePaddingRes;
    public final CharSequence contentDescription;
    public final Integer drawableBottomRes;
    public final Integer drawableEndRes;
    public final Integer drawableStartRes;
    public final Integer drawableTopRes;
    public final Integer heightRes;
    public final Integer iconHeight;
    public final Integer iconWidth;
    /**
     * The only non-final field; the constructor always sets it to false, and since it feeds equals
     * and hashCode, changing it changes both results.
     */
    public boolean isRtlLayout;
    public final Integer squareSizeRes;
    public final Integer tintColor;
    public final Integer widthRes;

    /**
     * The last int is a default mask: each set bit swaps one argument for its default, null for a
     * number or an empty string for the description; e.g. a mask of 1025, that is 1 plus 1024,
     * nulls drawableStartRes and compoundDrawablePadding whatever was passed.
     */
    public VectorTextViewParams(Integer num, Integer num2, Integer num3, Integer num4, String str, Integer num5, Integer num6, Integer num7, Integer num8, Integer num9, Integer num10, Integer num11, Integer num12, int i) {
        num = (i & 1) != 0 ? null : num;
        // Bit 512 covers the description although it is the fifth argument; bits 16 to 256 and
        // 16384 are never tested.
        String str2 = (i & 512) != 0 ? "" : str;
        num2 = (i & 2) != 0 ? null : num2;
        num3 = (i & 4) != 0 ? null : num3;
        num4 = (i & 8) != 0 ? null : num4;
        num5 = (i & 1024) != 0 ? null : num5;
        num6 = (i & 2048) != 0 ? null : num6;
        num7 = (i & 4096) != 0 ? null : num7;
        num8 = (i & 8192) != 0 ? null : num8;
        // Arguments num10 and num11 feed widthRes and heightRes through bits 32768 and 65536,
        // while num9 goes to tintColor with no bit, so it is always kept as passed.
        Integer num13 = (i & 32768) != 0 ? null : num10;
        Integer num14 = (i & 65536) != 0 ? null : num11;
        num12 = (i & 131072) != 0 ? null : num12;
        // The null check runs after the defaults, so a null description is accepted only when bit
        // 512 is set.
        Intrinsics.checkNotNullParameter(str2, "contentDescription");
        this.drawableStartRes = num;
        this.drawableEndRes = num2;
        this.drawableBottomRes = num3;
        this.drawableTopRes = num4;
        this.isRtlLayout = false;
        this.contentDescription = str2;
        this.compoundDrawablePadding = num5;
        this.iconWidth = num6;
        this.iconHeight = num7;
        this.compoundDrawablePaddingRes = num8;
        this.tintColor = num9;
        this.widthRes = num13;
        this.heightRes = num14;
        this.squareSizeRes = num12;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorTextViewParams)) {
            return false;
        }
        VectorTextViewParams vectorTextViewParams = (VectorTextViewParams) obj;
        // The nullable numbers go through Intrinsics.areEqual, which treats two nulls as equal;
        // contentDescription is compared with equals directly, relying on the constructor's
        // non-null check.
        return Intrinsics.areEqual(this.drawableStartRes, vectorTextViewParams.drawableStartRes) && Intrinsics.areEqual(this.drawableEndRes, vectorTextViewParams.drawableEndRes) && Intrinsics.areEqual(this.drawableBottomRes, vectorTextViewParams.drawableBottomRes) && Intrinsics.areEqual(this.drawableTopRes, vectorTextViewParams.drawableTopRes) && this.isRtlLayout == vectorTextViewParams.isRtlLayout && this.contentDescription.equals(vectorTextViewParams.contentDescription) && Intrinsics.areEqual(this.compoundDrawablePadding, vectorTextViewParams.compoundDrawablePadding) && Intrinsics.areEqual(this.iconWidth, vectorTextViewParams.iconWidth) && Intrinsics.areEqual(this.iconHeight, vectorTextViewParams.iconHeight) && Intrinsics.areEqual(this.compoundDrawablePaddingRes, vectorTextViewParams.compoundDrawablePaddingRes) && Intrinsics.areEqual(this.tintColor, vectorTextViewParams.tintColor) && Intrinsics.areEqual(this.widthRes, vectorTextViewParams.widthRes) && Intrinsics.areEqual(this.heightRes, vectorTextViewParams.heightRes) && Intrinsics.areEqual(this.squareSizeRes, vectorTextViewParams.squareSizeRes);
    }

    @Override
    public final int hashCode() {
        Integer num = this.drawableStartRes;
        int i = 0;
        int intValue = (num == null ? 0 : num.intValue()) * 31;
        Integer num2 = this.drawableEndRes;
        int intValue2 = (intValue + (num2 == null ? 0 : num2.intValue())) * 31;
        Integer num3 = this.drawableBottomRes;
        int intValue3 = (intValue2 + (num3 == null ? 0 : num3.intValue())) * 31;
        Integer num4 = this.drawableTopRes;
        // Multiplying by 28629151, which equals 31 to the fifth power, is the same as folding in
        // four more terms that are all zero; equal objects still hash alike because only compared
        // fields feed the hash.
        int intValue4 = (intValue3 + (num4 == null ? 0 : num4.intValue())) * 28629151;
        int i2 = this.isRtlLayout ? 1 : 0;
        // Each step computes (previous + field) * 31 with null counted as 0, so objects that
        // differ only by null versus 0 in one field hash alike while equals still tells them
        // apart.
        int f = (this.contentDescription.hashCode() + (intValue4 + i2) * 31) * 31;
        Integer num5 = this.compoundDrawablePadding;
        int intValue5 = (f + (num5 == null ? 0 : num5.intValue())) * 31;
        Integer num6 = this.iconWidth;
        int intValue6 = (intValue5 + (num6 == null ? 0 : num6.intValue())) * 31;
        Integer num7 = this.iconHeight;
        int intValue7 = (intValue6 + (num7 == null ? 0 : num7.intValue())) * 31;
        Integer num8 = this.compoundDrawablePaddingRes;
        int intValue8 = (intValue7 + (num8 == null ? 0 : num8.intValue())) * 31;
        Integer num9 = this.tintColor;
        int intValue9 = (intValue8 + (num9 == null ? 0 : num9.intValue())) * 31;
        Integer num10 = this.widthRes;
        int intValue10 = (intValue9 + (num10 == null ? 0 : num10.intValue())) * 31;
        Integer num11 = this.heightRes;
        int intValue11 = (intValue10 + (num11 == null ? 0 : num11.intValue())) * 31;
        Integer num12 = this.squareSizeRes;
        if (num12 != null) {
            i = num12.intValue();
        }
        return intValue11 + i;
    }

    @Override
    public final String toString() {
        // The four drawable entries without the Res suffix are always printed as null; they match
        // no field of this class.
        return "VectorTextViewParams(drawableStartRes=" + this.drawableStartRes + ", drawableEndRes=" + this.drawableEndRes + ", drawableBottomRes=" + this.drawableBottomRes + ", drawableTopRes=" + this.drawableTopRes + ", drawableStart=" + ((Object) null) + ", drawableEnd=" + ((Object) null) + ", drawableBottom=" + ((Object) null) + ", drawableTop=" + ((Object) null) + ", isRtlLayout=" + this.isRtlLayout + ", contentDescription=" + this.contentDescription + ", compoundDrawablePadding=" + this.compoundDrawablePadding + ", iconWidth=" + this.iconWidth + ", iconHeight=" + this.iconHeight + ", compoundDrawablePaddingRes=" + this.compoundDrawablePaddingRes + ", tintColor=" + this.tintColor + ", widthRes=" + this.widthRes + ", heightRes=" + this.heightRes + ", squareSizeRes=" + this.squareSizeRes + ')';
    }
}
