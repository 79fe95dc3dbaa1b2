/*
 * Handles a chosen search location, with kind deciding what obj is and which action runs. Kind 0
 * takes a previous-search autofill location, kind 1 an address string, and kind 2 and all other
 * kinds a map Location. Every branch first records an "MLB Search Item Select" analytics event
 * whose Type names the source. It then runs an action given the context and state through the view
 * model.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search._components;

import android.content.Context;
import android.location.Location;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState$AutoFillLocation;

import java.util.HashMap;

import unnamed.AnalyticsTracker;
import unnamed.DelegatingHandler;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.MutableState2;

public final class SearchLocationSelectCallback implements Function1 {
    /**
     * Kinds 0 and 1 pass true to runHere and the map kinds pass false; kind values above 2 all
     * take the default branch.
     */
    public final int kind;
    public final LoadboardSearchViewModel viewModel;
    public final Context context;
    public final MutableState2 state;

    public SearchLocationSelectCallback(LoadboardSearchViewModel viewModel, Context context, MutableState2 state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // obj must be a LoadboardSearchViewState$AutoFillLocation for kind 0; any other
                // type throws ClassCastException before an event is logged.
                LoadboardSearchViewState$AutoFillLocation previousSearchAutoFillLocation = (LoadboardSearchViewState$AutoFillLocation)obj;
                Intrinsics.l(previousSearchAutoFillLocation, "previousSearchAutoFillLocation");
                // A new map per call, so events never share properties.
                HashMap properties = new HashMap();
                properties.put("Type", "Previous Searches");
                ((AnalyticsTracker) DelegatingHandler.getInstance().target).track("MLB Search Item Select", properties);
                // Tracking precedes runHere, so the event is already recorded if the action
                // throws.
                this.viewModel.runHere(new LoadboardSearchForm$invoke$5$5$1$1(previousSearchAutoFillLocation, this.context, this.state, null), true);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                // Non-String values fail this cast before tracking.
                String address = (String)obj;
                Intrinsics.l(address, "address");
                HashMap properties = new HashMap();
                properties.put("Type", "Scheduled Locations");
                ((AnalyticsTracker) DelegatingHandler.getInstance().target).track("MLB Search Item Select", properties);
                this.viewModel.runHere(new LoadboardSearchForm$invoke$5$6$1$1(this.context, address, this.state, null), true);
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                Location it = (Location)obj;
                Intrinsics.l(it, "it");
                HashMap properties = new HashMap();
                properties.put("Type", "Choose on Map");
                ((AnalyticsTracker) DelegatingHandler.getInstance().target).track("MLB Search Item Select", properties);
                this.viewModel.runHere(new LoadboardSearchForm$invoke$5$3$1$1$1(this.context, it, this.state, null), false);
                return KotlinUnit.INSTANCE;
            }
            default: {
                Location it = (Location)obj;
                Intrinsics.l(it, "it");
                HashMap properties = new HashMap();
                properties.put("Type", "Choose on Map");
                ((AnalyticsTracker) DelegatingHandler.getInstance().target).track("MLB Search Item Select", properties);
                // Same as kind 2 except that the view model itself is also handed to the action.
                this.viewModel.runHere(new LoadboardSearchForm$invoke$5$1$3$1$1$1$1(this.viewModel, this.context, it, this.state, null), false);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
