/*
 * Composable callback that redraws one part of an AIInspectionResultsFragment: kind 0 calls
 * loadingContent, and any other kind calls noDamagesContent. Each call passes the composer from
 * the first argument and the stored changed flags, with bit 0 set, through
 * BundleUtils.updateChangedFlags. The second argument is unboxed as an Integer and its value
 * ignored, so it must not be null.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsFragment;

public final class ResultsFragmentAction implements ComposableFunction {
    public final int kind;
    public final AIInspectionResultsFragment fragment;
    /**
     * Change flags captured at creation and reused on every invoke instead of being taken from the
     * second argument.
     */
    public final int changed;

    public ResultsFragmentAction(AIInspectionResultsFragment aIInspectionResultsFragment, int i, int i2) {
        this.kind = i2;
        this.fragment = aIInspectionResultsFragment;
        this.changed = i;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                fw composer = (fw) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = BundleUtils.updateChangedFlags(this.changed | 1);
                AIInspectionResultsFragment aIInspectionResultsFragment = this.fragment;
                aIInspectionResultsFragment.loadingContent(composer, updateChangedFlags);
                return KotlinUnit.instance;
            default:
                fw composer2 = (fw) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = BundleUtils.updateChangedFlags(this.changed | 1);
                AIInspectionResultsFragment aIInspectionResultsFragment2 = this.fragment;
                aIInspectionResultsFragment2.noDamagesContent(composer2, updateChangedFlags2);
                return KotlinUnit.instance;
        }
    }
}
