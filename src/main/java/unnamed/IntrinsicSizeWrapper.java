/*
 * Wraps another IndexMapper for a single intrinsic measurement, chosen by a min/max setting and a
 * width/height setting. Every method except getItemAt passes straight through to the delegate.
 * getItemAt turns the incoming constraints into a FixedPlaceable: the delegate supplies the
 * measured side, and the other side comes from the constraints.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

public final class IntrinsicSizeWrapper implements IndexMapper {
    public final IndexMapper delegate;
    public final IntrinsicMinMax minMax;
    public final IntrinsicWidthHeight widthHeight;

    public IntrinsicSizeWrapper(IndexMapper indexMapper, IntrinsicMinMax intrinsicMinMax, IntrinsicWidthHeight intrinsicWidthHeight) {
        this.delegate = indexMapper;
        this.minMax = intrinsicMinMax;
        this.widthHeight = intrinsicWidthHeight;
    }

    @Override // unnamed.IndexMapper
    public final int indexOfColumn(int i2) {
        return this.delegate.indexOfColumn(i2);
    }

    @Override // unnamed.IndexMapper
    public final Placeable getItemAt(long j2) {
        int size;
        IntrinsicWidthHeight intrinsicWidthHeight = IntrinsicWidthHeight.Width;
        IntrinsicMinMax intrinsicMinMax = IntrinsicMinMax.Max;
        // Used for the unmeasured side when that side's constraint is unbounded.
        int i2 = 32767;
        IntrinsicWidthHeight intrinsicWidthHeight2 = this.widthHeight;
        IntrinsicMinMax intrinsicMinMax2 = this.minMax;
        IndexMapper indexMapper = this.delegate;
        // For Width, the delegate gets the max height (clampIndex for Max, nextIndex for Min) and
        // the result becomes the width. For Height, it gets the max width (previousIndex for Max,
        // indexOfColumn for Min). The other side is the bounded maximum, or 32767 when unbounded.
        // For example, Width/Max with a max height of 200 gives FixedPlaceable(clampIndex(200),
        // 200, 0).
        if (intrinsicWidthHeight2 == intrinsicWidthHeight) {
            if (intrinsicMinMax2 == intrinsicMinMax) {
                size = indexMapper.clampIndex(Constraints.getMaxHeight(j2));
            } else {
                size = indexMapper.nextIndex(Constraints.getMaxHeight(j2));
            }
            if (Constraints.hasBoundedHeight(j2)) {
                i2 = Constraints.getMaxHeight(j2);
            }
            return new FixedPlaceable(size, i2, 0);
        }
        if (intrinsicMinMax2 == intrinsicMinMax) {
            size = indexMapper.previousIndex(Constraints.getMaxWidth(j2));
        } else {
            size = indexMapper.indexOfColumn(Constraints.getMaxWidth(j2));
        }
        if (Constraints.hasBoundedWidth(j2)) {
            i2 = Constraints.getMaxWidth(j2);
        }
        return new FixedPlaceable(i2, size, 0);
    }

    @Override // unnamed.IndexMapper
    public final Object getKey() {
        return this.delegate.getKey();
    }

    @Override // unnamed.IndexMapper
    public final int nextIndex(int i2) {
        return this.delegate.nextIndex(i2);
    }

    @Override // unnamed.IndexMapper
    public final int previousIndex(int i2) {
        return this.delegate.previousIndex(i2);
    }

    @Override // unnamed.IndexMapper
    public final int clampIndex(int i2) {
        return this.delegate.clampIndex(i2);
    }
}
