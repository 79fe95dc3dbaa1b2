/*
 * Builds one of two no-argument actions for the location search, picked by which constructor was
 * used. The Context constructor makes kind 0, which logs a "Current Location" selection event and
 * runs an action with the state and context. The other constructor makes kind 1, which replaces
 * state's value and then runs an action on the second state.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search._components;

import android.content.Context;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;

import java.util.HashMap;

import unnamed.AnalyticsTracker;
import unnamed.DelegatingHandler;
import unnamed.Function0;
import unnamed.KotlinUnit;
import unnamed.MutableState2;
import unnamed.Strings;

public final class CurrentLocationAction implements Function0 {
    public final int kind;
    public final LoadboardSearchViewModel viewModel;
    /**
     * Holds a Context for kind 0 and a MutableState2 for kind 1; each branch casts it to the type
     * its constructor stored, so the two must stay paired.
     */
    public final Object extra;
    public final MutableState2 state;

    public CurrentLocationAction(LoadboardSearchViewModel viewModel, MutableState2 state, MutableState2 extra) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                HashMap properties = Strings.hashMapOf("Type", "Current Location");
                ((AnalyticsTracker) DelegatingHandler.getInstance().target).track("MLB Search Item Select", properties);
                this.viewModel.runHere(new LoadboardSearchForm$invoke$5$2$1$1(null, this.state, (Context)this.extra), true);
                return KotlinUnit.INSTANCE;
            }
            default: {
                androidx.compose.ui.text.input.d itemText = new androidx.compose.ui.text.input.d(7, 0L, null);
                // Assigned before runHere is called, so the new value is already in place when the
                // action is handed over.
                this.state.setValue(itemText);
                this.viewModel.runHere(new LoadboardSearchForm$invoke$5$1$11$2$1$1((MutableState2)this.extra, null), false);
                return KotlinUnit.INSTANCE;
            }
        }
    }

    public CurrentLocationAction(LoadboardSearchViewModel viewModel, Context extra, MutableState2 state) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.extra = extra;
        this.state = state;
    }
}
