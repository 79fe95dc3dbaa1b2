/*
 * Computes an integer pixel offset from layout, scroll and measured-size state each time it is
 * invoked.
 */
package unnamed;

public final class ScrollOffsetFunction implements Function0 {
    public final Density2 density;
    public final MutableState2 itemMeasure;
    public final ConstraintsScope layoutInfo;
    public final float offset;
    public final MutableState2 scrollState;

    public ScrollOffsetFunction(Density2 density2, ConstraintsScope constraintsScope, float f, MutableState2 mutableState2, MutableState2 mutableState22) {
        this.density = density2;
        this.layoutInfo = constraintsScope;
        this.offset = f;
        this.scrollState = mutableState2;
        this.itemMeasure = mutableState22;
    }

    @Override
    public final Object invoke() {
        float f = ((androidx.compose.foundation.layout.i) this.layoutInfo).b() - ((ScrollOffset) this.scrollState.getValue()).height - this.offset;
        // The layout's b() minus the scroll height and offset goes through density.toPx, and the
        // low 32 bits of packedSize are then subtracted. Example: 600 − 100 − 20 = 480; if toPx
        // gives 960 and the low half is 300, the result is 660.
        return Integer.valueOf((int) (this.density.toPx(f) - (int) (((ItemMeasure) this.itemMeasure.getValue()).packedSize & 4294967295L)));
    }
}
