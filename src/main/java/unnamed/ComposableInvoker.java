/*
 * Adapts a two-argument Invokable2 call into a DualInspectionToolbar composable call. The three
 * booleans, the two color callbacks and the flags are fixed at construction, and the composer is
 * taken from the first argument.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.DualInspectionToolbarKt;

public final class ComposableInvoker implements Invokable2 {
    public final boolean showTitle, showSubtitle, showIcon;
    public final Invokable0 leadingColors, trailingColors;
    public final int flags;

    public ComposableInvoker(boolean showTitle, boolean showSubtitle, boolean showIcon, Invokable0 leadingColors, Invokable0 trailingColors, int flags) {
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.showIcon = showIcon;
        this.leadingColors = leadingColors;
        this.trailingColors = trailingColors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // Bit 1 is forced on before BundleUtils.updateChangedFlags, so stored flags of 6 go in as
        // 7.
        int changedFlags = BundleUtils.updateChangedFlags(this.flags | 1);
        Invokable0 leading = this.leadingColors;
        Invokable0 trailing = this.trailingColors;
        DualInspectionToolbarKt.DualInspectionToolbar(this.showTitle, this.showSubtitle, this.showIcon, leading, trailing, composer, changedFlags);
        // The second argument is never read, and KotlinUnit.INSTANCE is the fixed result.
        return KotlinUnit.INSTANCE;
    }
}
