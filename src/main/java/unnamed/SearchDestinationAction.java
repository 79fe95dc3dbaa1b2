/*
 * No-argument action that pairs the label "Destination" with a new SearchTextChangeCallback built
 * from the view model, the context and two states. It hands both to the stored callback, then
 * calls a(true) on the focus manager.
 */
package unnamed;

import android.content.Context;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search._components.SearchTextChangeCallback;

public final class SearchDestinationAction implements Function0 {
    public final Function2 callback;
    public final FocusManager focusManager;
    public final LoadboardSearchViewModel viewModel;
    public final Context context;
    public final MutableState2 inputState;
    public final MutableState2 state;

    public SearchDestinationAction(FocusManager focusManager, Function2 function2, MutableState2 mutableState2, MutableState2 mutableState22, Context context, LoadboardSearchViewModel loadboardSearchViewModel) {
        this.callback = function2;
        this.focusManager = focusManager;
        this.viewModel = loadboardSearchViewModel;
        this.context = context;
        this.inputState = mutableState2;
        this.state = mutableState22;
    }

    @Override
    public final Object invoke() {
        // A new callback is created on each invoke rather than reused.
        SearchTextChangeCallback destinationCallback = new SearchTextChangeCallback(this.viewModel, this.context, this.inputState, this.state);
        // The callback runs before the focus call, and invoke always returns KotlinUnit.
        this.callback.invoke("Destination", destinationCallback);
        ((androidx.compose.ui.focus.d) this.focusManager).a(true);
        return KotlinUnit.INSTANCE;
    }
}
