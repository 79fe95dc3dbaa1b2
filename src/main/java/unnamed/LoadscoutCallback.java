/*
 * Zero-argument callback bound to a load scout view model. Kind 0 clears the sorting option and
 * any other kind clears the selected posting, each by setting the value to null and returning
 * Unit.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutViewModel;
import kotlin.jvm.functions.Function0;

public final class LoadscoutCallback implements Function0 {
    public final int kind;
    public final LoadboardLoadScoutViewModel viewModel;

    public LoadscoutCallback(LoadboardLoadScoutViewModel loadboardLoadScoutViewModel, int i) {
        this.kind = i;
        this.viewModel = loadboardLoadScoutViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.sortingOption.setValue(null);
                return KotlinUnit.instance;
            default:
                this.viewModel.selectedPosting.setValue(null);
                return KotlinUnit.instance;
        }
    }
}
