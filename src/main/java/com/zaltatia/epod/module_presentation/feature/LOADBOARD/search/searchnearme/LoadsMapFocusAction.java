/*
 * No-argument action that hands the shared LoadboardSearchViewModel a block built from the view
 * model, the map state and focusRequester, then returns Unit.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;

import unnamed.LoadboardSearchState;
import unnamed.KotlinUnit;
import unnamed.Function0;

public final class LoadsMapFocusAction implements Function0 {
    public final LoadboardSearchViewModel viewModel;
    public final LoadboardSearchState mapState;
    public final androidx.compose.ui.focus.f focusRequester;

    public LoadsMapFocusAction(LoadboardSearchViewModel viewModel, LoadboardSearchState mapState,
            androidx.compose.ui.focus.f focusRequester) {
        this.viewModel = viewModel;
        this.mapState = mapState;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.focus.f focusRequester = this.focusRequester;
        LoadboardSearchViewModel viewModel = this.viewModel;
        LoadboardSearchState mapState = this.mapState;
        // No null checks run here; the block gets mapState and focusRequester exactly as stored at
        // construction, and runHere is called with false.
        viewModel.runHere(new LoadboardSearchNearMeFragment$LoadsMapWithContext$1$1$1$1(viewModel, mapState, focusRequester, null), false);
        return KotlinUnit.INSTANCE;
    }
}
