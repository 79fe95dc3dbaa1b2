/*
 * Both mode branches do the same work: clearState on the search view model, then onComplete.
 * Because of that order, onComplete always runs after the state is cleared. invoke returns Unit.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;
import kotlin.jvm.functions.Function0;

// Clears the search view model state, then runs the follow-up action

public final class RefreshThenRunAction implements Function0 {
    /**
     * Stored but has no effect on behaviour, since both branches of invoke are identical.
     */
    public final int mode;
    public final LoadboardSearchViewModel viewModel;
    public final Function0 onComplete;

    public RefreshThenRunAction(LoadboardSearchViewModel loadboardSearchViewModel, Function0 onComplete, int i) {
        this.mode = i;
        this.viewModel = loadboardSearchViewModel;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.clearState();
                this.onComplete.invoke();
                return KotlinUnit.instance;
            default:
                this.viewModel.clearState();
                this.onComplete.invoke();
                return KotlinUnit.instance;
        }
    }
}
