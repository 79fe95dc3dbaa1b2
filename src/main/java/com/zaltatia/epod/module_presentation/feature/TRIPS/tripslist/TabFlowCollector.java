/*
 * Collects tab indexes from a flow. Each emitted number is turned into a TripsTab by ordinal and
 * written into the selectedTab state, and then the view model's loadTrips is called.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TabFlowCollector implements FlowCollector {
    public final TripsViewModel viewModel;
    public final MutableState selectedTab;

    public TabFlowCollector(TripsViewModel viewModel, MutableState selectedTab) {
        this.viewModel = viewModel;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        TripsViewModel viewModel = this.viewModel;
        // The emitted value is the ordinal of the selected tab
        TripsTab tripsTab = TripsTab.values()[((Number) obj).intValue()];
        this.selectedTab.setValue(tripsTab);
        // The state is set before loadTrips is called. emit never suspends and returns Unit
        // directly.
        viewModel.loadTrips();
        return Unit.INSTANCE;
    }
}
