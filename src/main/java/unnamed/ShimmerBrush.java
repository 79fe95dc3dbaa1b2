/*
 * Shimmer effect description made of a highlight color and an animation spec, with a fixed
 * progress-for-max-alpha of 0.6. createShaderBrush turns a size and a progress into a radial brush
 * whose colors run from transparent to the highlight and back to transparent. equals, hashCode and
 * toString all include the fixed 0.6, so they stay consistent with one another.
 */
package unnamed;

import java.util.List;

public final class ShimmerBrush implements ShimmerSpec {
    public final long highlightColor;
    public final ShimmerAnimationSpec animationSpec;

    public ShimmerBrush(long highlightColor, ShimmerAnimationSpec animationSpec) {
        this.highlightColor = highlightColor;
        this.animationSpec = animationSpec;
    }

    public final RadialShaderBrush createShaderBrush(long size, float progress) {
        long transparentColor = ColorUtils2.copyWithAlpha(this.highlightColor, 0.0f);
        ColorUtils2 colorUtils2 = new ColorUtils2(transparentColor);
        ColorUtils2 colorUtils22 = new ColorUtils2(this.highlightColor);
        long transparentColor2 = ColorUtils2.copyWithAlpha(this.highlightColor, 0.0f);
        List colors = ListUtils.listOf(new ColorUtils2[]{colorUtils2, colorUtils22, new ColorUtils2(transparentColor2)});
        long center = ErrorReporter.offset(0.0f, 0.0f);
        // Radius is twice the larger side times progress, floored at 0.01 so zero progress or size
        // never gives a zero radius; for example, 100 by 50 at progress 0.25 gives 50.
        float radius = Math.max(SizeUtils.width(size), SizeUtils.height(size)) * progress * 2;
        if (radius < 0.01f) {
            radius = 0.01f;
        }
        return new RadialShaderBrush(colors, center, radius);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShimmerBrush)) {
            return false;
        }
        ShimmerBrush shimmerBrush = (ShimmerBrush) o;
        return ColorUtils2.equalsValue(this.highlightColor, shimmerBrush.highlightColor) && this.animationSpec.equals(shimmerBrush.animationSpec) && Float.compare(0.6f, 0.6f) == 0;
    }

    @Override
    public final int hashCode() {
        int marker = ColorUtils2.staticState;
        return Float.floatToIntBits(0.6f) + ((this.animationSpec.hashCode() + (ColorUtils3.hash(this.highlightColor) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shimmer(highlightColor=");
        Strings.appendColor(this.highlightColor, ", animationSpec=", sb);
        sb.append(this.animationSpec);
        sb.append(", progressForMaxAlpha=0.6)");
        return sb.toString();
    }
}
