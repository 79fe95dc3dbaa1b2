package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A view model's screen state as its screen reads it (ProcessAwareViewModel.sharedState): state is
 * the state shared in the view model's scope while the screen collects it; delegate is the state
 * the view model writes, for reading the current value where nothing collects.
 */
public final class ReadOnlyStateFlow {
    public final MutableStateFlow delegate;
    public final StateFlow state;

    public ReadOnlyStateFlow(MutableStateFlow delegate, StateFlow state) {
        this.delegate = delegate;
        this.state = state;
    }
}
