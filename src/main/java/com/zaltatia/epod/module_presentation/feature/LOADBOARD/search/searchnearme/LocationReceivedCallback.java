/*
 * Handles a received Location by handing the shared LoadboardSearchViewModel a block holding the
 * context, the view model and that location.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme;

import android.content.Context;
import android.location.Location;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;

import unnamed.KotlinUnit;
import unnamed.Function1;
import unnamed.Intrinsics;

public final class LocationReceivedCallback implements Function1 {
    public final LoadboardSearchViewModel viewModel;
    public final Context context;

    public LocationReceivedCallback(LoadboardSearchViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg) {
        Location location = (Location) arg;
        // A null location fails here, so no block is handed to runHere for it.
        Intrinsics.checkNotNullParameter(location, "it");
        Context context = this.context;
        LoadboardSearchViewModel viewModel = this.viewModel;
        viewModel.runHere(new LoadboardSearchNearMeFragment$DestinationTopField$1$1$3$1$1$1$1(context, viewModel, location, null), false);
        return KotlinUnit.INSTANCE;
    }
}
