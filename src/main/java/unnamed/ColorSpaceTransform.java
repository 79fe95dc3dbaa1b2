/*
 * Maps a double through a function of the given colour space, choosing k or n by index and
 * bounding with the space's e and f fields; the two cases apply bounding and mapping in opposite
 * order.
 */
package unnamed;

public final class ColorSpaceTransform implements Transform2 {
    public final androidx.compose.ui.graphics.colorspace.a colorSpace;
    public final int index;

    public ColorSpaceTransform(androidx.compose.ui.graphics.colorspace.a colorSpace, int index) {
        this.index = index;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double transform(double d) {
        switch (this.index) {
            // Index 0 maps first and bounds afterwards, so the returned value itself lies between
            // e and f.
            case 0: {
                androidx.compose.ui.graphics.colorspace.a space = this.colorSpace;
                return MathUtils.clamp(space.k.f(d), space.e, space.f);
            }
            // Any other index bounds the input first and maps afterwards, so only the input is
            // bounded.
            default: {
                androidx.compose.ui.graphics.colorspace.a space = this.colorSpace;
                return space.n.f(MathUtils.clamp(d, space.e, space.f));
            }
        }
    }
}
