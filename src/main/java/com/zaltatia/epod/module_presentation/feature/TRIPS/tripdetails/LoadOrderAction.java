/*
 * Starts loading the order behind a tapped trip stop. When invoked, it takes the load from the
 * Triple's e() component and reads its load id. It then launches TripDetailsViewModel$loadOrder$1
 * through Cr0.R on MY.x(viewModel), handing over the view model, two result callbacks and that id.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails;

import com.zaltatia.epod.module_data.model.Trip;

import kotlin.Triple;

import unnamed.Cr0;
import unnamed.Factory;
import unnamed.MY;
import unnamed.SwitchedFunction;
import unnamed.TripDetailsViewModel;
import unnamed.uX;
import unnamed.x70;

public final class LoadOrderAction implements uX {
    public final TripDetailsFragment fragment;
    public final Triple stop;

    public LoadOrderAction(TripDetailsFragment fragment, Triple stop) {
        this.fragment = fragment;
        this.stop = stop;
    }

    @Override
    public final Object invoke() {
        Triple triple = this.stop;
        TripDetailsFragment fragment = this.fragment;
        TripDetailsViewModel viewModel = fragment.getViewModel();
        // The Triple component is cast to Trip.Load, so a stop holding any other type fails here
        // with ClassCastException.
        String loadId = ((Trip.Load) triple.e()).getLoad_id();
        // Two callbacks go to the coroutine block: one bound to the fragment, the other built
        // without any fragment reference.
        SwitchedFunction onLoaded = new SwitchedFunction(fragment, 25);
        Factory onFailed = new Factory(9);
        x70.l(loadId, "orderId");

        return Cr0.R(MY.x(viewModel), null, null, new TripDetailsViewModel$loadOrder$1(viewModel, onLoaded, onFailed, loadId, null), 3);
    }
}
