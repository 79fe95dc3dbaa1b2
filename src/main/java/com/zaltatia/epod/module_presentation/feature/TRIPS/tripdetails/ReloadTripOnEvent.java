package com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails;

import com.zaltatia.epod.module_data.model.Resource;
import com.zaltatia.epod.module_data.model.Trip;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadOrdersEvent;

import unnamed.Cr0;
import unnamed.MY;
import unnamed.Nd1;
import unnamed.TripDetailsViewModel;
import unnamed.vX;
import unnamed.x70;

/**
 * Reloads the trip that is currently shown whenever a NeedToReloadOrdersEvent arrives.
 */
public final class ReloadTripOnEvent implements vX {
    public final TripDetailsViewModel viewModel;

    public ReloadTripOnEvent(TripDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        x70.l((NeedToReloadOrdersEvent) obj, "event");
        TripDetailsViewModel viewModel = this.viewModel;
        Resource resource = (Resource) viewModel.tripState.getValue();
        // If there is no state, no trip data or no id yet, the event is dropped and nothing is
        // loaded.
        if (resource != null) {
            Trip trip = (Trip) resource.getData();
            if (trip != null) {
                String id = trip.getId();
                if (id != null) {
                    Cr0.R(MY.x(viewModel), null, null, new TripDetailsViewModel$loadTrip$1(viewModel, id, null), 3);
                }
            }
        }
        return Nd1.a;
    }
}
