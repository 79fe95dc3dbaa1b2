/*
 * Turns a scroll position into a vertical offset capped at containerWidth minus itemWidth, returns
 * it as an ItemMeasure and reports a second ItemMeasure with the same value to onOffset.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Density;

public final class ScrollOffsetLambda implements Function1 {
    public final androidx.compose.material.C scrollState;
    public final int containerWidth;
    public final int itemWidth;
    public final Function1 onOffset;

    public ScrollOffsetLambda(androidx.compose.material.C scrollState, int containerWidth, int itemWidth, Function1 onOffset) {
        this.scrollState = scrollState;
        this.containerWidth = containerWidth;
        this.itemWidth = itemWidth;
        this.onOffset = onOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        Density offsetScope = (Density) obj;
        Intrinsics.checkNotNullParameter(offsetScope, "$this$offset");
        // Example: container 300, item 100 and scroll 250.4 round to 250, which is capped at 200;
        // the x component is always 0. If itemWidth exceeds containerWidth, the cap is negative.
        int scrollValue = Logger2.roundToInt(((Number) this.scrollState.e_2.getValue()).floatValue());
        int maxOffset = containerWidth - itemWidth;
        if (scrollValue > maxOffset) {
            scrollValue = maxOffset;
        }
        long position = Tasks.packOffset(0, scrollValue);
        ItemMeasure buttonOffset = new ItemMeasure(position);
        ItemMeasure positionForDamage = new ItemMeasure(position);
        // The callback gets its own ItemMeasure instance built from the same packed value as the
        // returned one.
        onOffset.invoke(positionForDamage);
        return buttonOffset;
    }
}
