package com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist;

import unnamed.Az;
import unnamed.DU;
import unnamed.Nd1;
import unnamed.rs0;

/**
 * Each emitted ordinal sets the selected tab first and then reloads trips. An ordinal outside
 * TripsTab's range throws ArrayIndexOutOfBoundsException.
 */
public final class TabFlowCollector implements DU {
    public final TripsViewModel viewModel;
    public final rs0 selectedTab;

    public TabFlowCollector(TripsViewModel viewModel, rs0 selectedTab) {
        this.viewModel = viewModel;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object emit(Object obj, Az continuation) {
        TripsViewModel viewModel = this.viewModel;
        // The emitted value is the ordinal of the selected tab
        TripsTab tripsTab = TripsTab.values()[((Number) obj).intValue()];
        this.selectedTab.setValue(tripsTab);
        viewModel.loadTrips();
        return Nd1.a;
    }
}
