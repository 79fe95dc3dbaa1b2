package com.zaltatia.epod.module_presentation.core.process_aware;

import kotlinx.coroutines.flow.C;
import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.y;

import unnamed.Assertions;
import unnamed.BrokerViewModel;
import unnamed.ChannelBackedFlow;
import androidx.lifecycle.ViewModelKt;
import unnamed.ColorConverter;
import unnamed.Logger2;
import unnamed.MathUtils;
import unnamed.ReadOnlyStateFlow;
import unnamed.SharingStarts;
import unnamed.ViewModel3;

public abstract class ProcessAwareViewModel extends ViewModel3 {
    public final C uiState;
    public final ReadOnlyStateFlow sharedState;
    public final y pending;
    public final kotlinx.coroutines.channels.a actionChannel;
    public final ChannelBackedFlow actionFlow;
    public final ActionForwarder submitActionHandler;
    public final ActionForwarder submitEventHandler;

    public ProcessAwareViewModel(BrokerViewModel initialState) {
        this.uiState = MathUtils.mutableStateFlow(initialState);

        // Shares uiState in the view model scope while collectors are present, with a 5000 ms stop
        // delay, and reports initialState until the first upstream value.
        this.sharedState = d.s(this.uiState, ViewModelKt.getViewModelScope(this), SharingStarts.whileSubscribed(2, 5000L), initialState);

        this.pending = Logger2.mutableSharedFlow(0, 7, null);

        this.actionChannel = Assertions.channel(-2, 6, null);
        this.actionFlow = new ChannelBackedFlow(this.actionChannel, false);

        // The collector starts while subclass fields are still unset. handleAction cannot run this
        // early because nothing can be in the channel until the constructor returns.
        ColorConverter.launch(ViewModelKt.getViewModelScope(this), null, null, new BaseViewModel$collectActions$1(this, null), 3);

        // Both handlers are created once, so callers always get the same instances.
        this.submitActionHandler = new ActionForwarder(this, 0);

        this.submitEventHandler = new ActionForwarder(this, 1);
    }

    public abstract void handleAction(Object action);
}
