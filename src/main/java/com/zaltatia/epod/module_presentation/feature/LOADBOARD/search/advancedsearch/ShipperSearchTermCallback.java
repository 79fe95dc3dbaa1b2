package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch;

import unnamed.ColorConverter;
import unnamed.Checks;
import unnamed.KotlinUnit;
import unnamed.Function1;
import unnamed.Intrinsics;

public final class ShipperSearchTermCallback implements Function1 {
    public final LoadboardAdvancedSearchFragment fragment;

    public ShipperSearchTermCallback(LoadboardAdvancedSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        String it = (String) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        LoadboardAdvancedSearchViewModel viewModel = this.fragment.getViewModel();
        // Every term change launches its own coroutine, and nothing here cancels the one launched
        // for the previous term.
        ColorConverter.launch(Checks.viewModelScope(viewModel), null, null,
                new LoadboardAdvancedSearchViewModel$onShipperSearchTermChanged$1(viewModel, it, null), 3);
        return KotlinUnit.INSTANCE;
    }
}
