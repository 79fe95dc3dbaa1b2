/*
 * Reloads the trip that the view model currently holds whenever a NeedToReloadOrdersEvent arrives.
 * The event is only cast and null-checked, and its contents are not read.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails;

import com.zaltatia.epod.module_data.model.Resource;
import com.zaltatia.epod.module_data.model.Trip;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadOrdersEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadTripOnEvent implements Function1 {
    public final TripDetailsViewModel viewModel;

    public ReloadTripOnEvent(TripDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value of another type fails the cast with ClassCastException before the Kotlin null
        // check throws on null.
        Intrinsics.checkNotNullParameter((NeedToReloadOrdersEvent) obj, "event");
        TripDetailsViewModel viewModel = this.viewModel;
        Resource resource = (Resource) viewModel.getTripState().getValue();
        // The chain of checks stops quietly if any link is null: no state value, a Resource
        // without data, or a trip without an id. In each of those cases loadTrip is not called.
        if (resource != null) {
            Trip trip = (Trip) resource.getData();
            if (trip != null) {
                String id = trip.getId();
                if (id != null) {
                    viewModel.loadTrip(id);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
