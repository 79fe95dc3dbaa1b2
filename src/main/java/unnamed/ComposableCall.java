/*
 * Dispatches one of three composable calls by a kind fixed at construction, passing on the stored
 * flag and payload plus the composer received as the first invoke argument. Every branch returns
 * the Kotlin unit, so callers get no value back.
 */
package unnamed;

public final class ComposableCall implements TwoArgFunction {
    public final int kind;
    public final boolean flag;
    public final Object payload;

    public ComposableCall(boolean flag, Object payload, int i, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composer, Object l) {
        int i;
        int i2 = this.kind;
        UiComposer composer2 = (UiComposer) composer;
        // Kind 0 casts the payload to Modifier2, kind 1 casts it to
        // androidx.compose.runtime.internal.a, and every other kind casts it to ComposableContent;
        // a payload of the wrong type fails with ClassCastException.
        switch (i2) {
            case 0:
                i = BundleUtils.updateChangedFlags(1);
                CaptureSessionUtils.applyModifier(this.flag, (Modifier2) this.payload, composer2, i);
                return KotlinUnit.instance;
            case 1:
                i = BundleUtils.updateChangedFlags(49);
                ConditionalContent.show(this.flag, (androidx.compose.runtime.internal.a) this.payload, composer2, i);
                return KotlinUnit.instance;
            default:
                i = BundleUtils.updateChangedFlags(1);
                MathUtils.renderSlot(this.flag, (ComposableContent) this.payload, composer2, i);
                return KotlinUnit.instance;
        }
    }
}
