package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults;

import kotlinx.coroutines.flow.C;

import unnamed.Cr0;
import unnamed.MY;
import unnamed.OrderApi;
import unnamed.QX0;
import unnamed.SessionManager2;
import unnamed.UiState;
import unnamed.xi1;

/**
 * Results screen state, starting from UiState(null, 7).
 */
public final class LoadboardSearchResultsViewModel extends xi1 {
    public final OrderApi dispatcher;
    public final SessionManager2 handle;
    public final C uiState;

    public LoadboardSearchResultsViewModel(SessionManager2 savedStateHandle) {
        this.dispatcher = OrderApi.INSTANCE;
        this.handle = savedStateHandle;
        C uiStateFlow = QX0.b(new UiState(null, 7));
        this.uiState = uiStateFlow;
        // A coroutine starts as soon as the view model is constructed.
        Cr0.R(MY.x(this), null, null, new LoadboardSearchResultsViewModel$1(this, null), 3);
    }
}
