package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A view model's screen state as its screen reads it (ProcessAwareViewModel.sharedState): state is
 * the state shared in the view model's scope while the screen collects it; delegate is the state
 * the view model writes, for reading the current value where nothing collects.
 */
public final class ReadOnlyStateFlow<T> {
    public final MutableStateFlow<T> delegate;
    public final StateFlow<T> state;

    public ReadOnlyStateFlow(MutableStateFlow<T> delegate, StateFlow<T> state) {
        this.delegate = delegate;
        this.state = state;
    }
}
