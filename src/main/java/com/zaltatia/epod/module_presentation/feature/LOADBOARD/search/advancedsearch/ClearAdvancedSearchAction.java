/*
 * Resets both search view models when invoked: first the shared LoadboardSearchViewModel, then the
 * advanced search view model through a clear block started in its own view model scope.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;

import unnamed.ColorConverter;
import unnamed.Checks;
import unnamed.KotlinUnit;
import unnamed.Function0;

public final class ClearAdvancedSearchAction implements Function0 {
    public final LoadboardSearchViewModel searchViewModel;
    public final LoadboardAdvancedSearchViewModel viewModel;

    public ClearAdvancedSearchAction(LoadboardSearchViewModel searchViewModel, LoadboardAdvancedSearchViewModel viewModel) {
        this.searchViewModel = searchViewModel;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        searchViewModel.clearState();
        LoadboardAdvancedSearchViewModel viewModel = this.viewModel;
        // The clear block gets the advanced view model and is handed to ColorConverter.launch;
        // invoke returns Unit right after handing it off.
        ColorConverter.launch(Checks.viewModelScope(viewModel), null, null,
                new LoadboardAdvancedSearchViewModel$clearState$1(viewModel, null), 3);
        return KotlinUnit.INSTANCE;
    }
}
