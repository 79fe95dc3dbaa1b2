/*
 * Layout callback that takes a composable's layout coordinates, converts one of its measured
 * dimensions from pixels to dp with the stored density, and writes the result into the stored
 * mutable state. The kind chosen at construction picks the dimension: kinds 0 and 1 read the lower
 * 32 bits of the packed size, and kind 2 or any other value reads the upper 32 bits.
 */
package unnamed;


import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class TextSizeUpdater implements Function1 {
    public final int kind;
    public final MutableState state;
    public final Density owner;

    public TextSizeUpdater(Density density2, MutableState mutableState, int i) {
        this.kind = i;
        this.owner = density2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LayoutCoordinates trackCursor = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(trackCursor, "it");
                // Masking with 4294967295 keeps the lower 32 bits, which these kinds treat as the
                // height; for a packed value whose upper half is 200 and lower half is 48, this
                // yields 48, while the shift by 32 in the later kinds yields 200.
                long height = CoreCompose.packedSize(trackCursor) & 4294967295L;
                float dp = CoreCompose.toDp(this.owner, (int) height);
                this.state.setValue(ComposeJava.dp(dp));
                return KotlinUnit.instance;
            case 1:
                LayoutCoordinates trackCursor2 = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(trackCursor2, "it");
                long height2 = CoreCompose.packedSize(trackCursor2) & 4294967295L;
                float dp2 = CoreCompose.toDp(this.owner, (int) height2);
                this.state.setValue(ComposeJava.dp(dp2));
                return KotlinUnit.instance;
            case 2:
                LayoutCoordinates trackCursor3 = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(trackCursor3, "it");
                float dp3 = CoreCompose.toDp(this.owner, (int) (CoreCompose.packedSize(trackCursor3) >> 32));
                this.state.setValue(ComposeJava.dp(dp3));
                return KotlinUnit.instance;
            default:
                LayoutCoordinates trackCursor4 = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(trackCursor4, "it");
                float dp4 = CoreCompose.toDp(this.owner, (int) (CoreCompose.packedSize(trackCursor4) >> 32));
                this.state.setValue(ComposeJava.dp(dp4));
                return KotlinUnit.instance;
        }
    }
}
