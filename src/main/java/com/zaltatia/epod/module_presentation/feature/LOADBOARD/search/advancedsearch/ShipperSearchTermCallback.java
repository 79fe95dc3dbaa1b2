/*
 * Forwards each shipper search text change to the fragment's
 * LoadboardAdvancedSearchViewModel.onShipperSearchTermChanged and returns Unit.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Checks;
import unnamed.KotlinUnit;
import kotlin.jvm.functions.Function1;

public final class ShipperSearchTermCallback implements Function1 {
    public final LoadboardAdvancedSearchFragment fragment;

    public ShipperSearchTermCallback(LoadboardAdvancedSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        String it = (String) arg;
        // A null or non-String argument fails here before the view model is touched; an empty
        // string is passed on unchanged.
        Intrinsics.checkNotNullParameter(it, "it");
        LoadboardAdvancedSearchViewModel viewModel = this.fragment.getViewModel();
        viewModel.onShipperSearchTermChanged(
                it);
        return KotlinUnit.INSTANCE;
    }
}
