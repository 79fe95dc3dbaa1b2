/*
 * Supplies composable content for the AI inspection results fragment as a two-argument callback
 * whose branch is picked by kind. Any non-zero kind wraps a nested kind-0 instance in
 * ThemeWrapper. Kind 0 renders the fragment's results content with the view model from
 * viewModel$delegate. Both branches return KotlinUnit.instance.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsFragment;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsViewModel;

public final class ComposeContentLambda2 implements ComposableFunction {
    public final int kind;
    public final AIInspectionResultsFragment fragment;

    public ComposeContentLambda2(AIInspectionResultsFragment aIInspectionResultsFragment, int i) {
        this.kind = i;
        this.fragment = aIInspectionResultsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches first test the low two bits of the integer argument: when they equal 2 and
        // D() on the composer returns true, only Q() is called and no content is emitted for this
        // call.
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.d) composer).D()) {
                    ((androidx.compose.runtime.d) composer).Q();
                } else {
                    AIInspectionResultsFragment aIInspectionResultsFragment = this.fragment;
                    aIInspectionResultsFragment.resultsContent((AIInspectionResultsViewModel) aIInspectionResultsFragment.viewModel$delegate.getValue(), composer, 0);
                }
                return KotlinUnit.instance;
            default:
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.d) composer2).D()) {
                    ((androidx.compose.runtime.d) composer2).Q();
                } else {
                    ThemeWrapper.wrap(false, ListComposables.composableLambda(797815681, composer2, new ComposeContentLambda2(this.fragment, 0)), composer2, 48);
                }
                return KotlinUnit.instance;
        }
    }
}
