/*
 * Runs one fixed form action through the view model each time it is invoked.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search._components;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;

import unnamed.Function0;
import unnamed.KotlinUnit;

public final class SearchFormRefreshAction implements Function0 {
    public final LoadboardSearchViewModel viewModel;

    public SearchFormRefreshAction(LoadboardSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The result of runHere is dropped, so nothing here keeps a handle to cancel the action.
        this.viewModel.runHere(new LoadboardSearchForm$invoke$4$1$1(2, null), false);
        return KotlinUnit.INSTANCE;
    }
}
