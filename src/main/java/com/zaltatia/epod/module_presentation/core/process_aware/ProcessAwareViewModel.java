/*
 * Base view model that keeps a screen state of type S in a MutableStateFlow and also exposes it as
 * a shared read-only flow, next to a flow of actions read from the channel returned by
 * getActionChannel. The constructor runs in a fixed order: the state, then the shared state built
 * on it, then the pending flow and the action channel, then action collection, and last the two
 * forwarders that send values to submitAction and submitEvent. Subclasses supply handleAction.
 */
package com.zaltatia.epod.module_presentation.core.process_aware;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;
import unnamed.ReadOnlyStateFlow;

public abstract class ProcessAwareViewModel<S> extends BaseViewModel {
    public final MutableStateFlow<S> uiState;
    public final ReadOnlyStateFlow<S> sharedState;
    public final Flow pending;
    public final kotlinx.coroutines.channels.Channel actionChannel;
    public final Flow actionFlow;
    public final ActionForwarder submitActionHandler;
    public final ActionForwarder submitEventHandler;

    public ProcessAwareViewModel(S initialState) {
        this.uiState = StateFlowKt.MutableStateFlow(initialState);

        // stateIn keeps one upstream collection in the view model scope while anyone subscribes
        // and stops it 5 seconds after the last subscriber leaves. A replay expiry of
        // Long.MAX_VALUE keeps the last value, and initialState is served before the first
        // emission.
        this.sharedState = new ReadOnlyStateFlow<>(this.uiState, FlowKt.stateIn(this.uiState, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), initialState));

        this.pending = getPending();

        this.actionChannel = getActionChannel();
        this.actionFlow = FlowKt.receiveAsFlow(this.actionChannel);

        // collectActions runs before both forwarder fields are assigned, so those fields are still
        // null during this call.
        collectActions();

        this.submitActionHandler = new ActionForwarder(this, 0);

        this.submitEventHandler = new ActionForwarder(this, 1);
    }

    public abstract void handleAction(Object action);
}
