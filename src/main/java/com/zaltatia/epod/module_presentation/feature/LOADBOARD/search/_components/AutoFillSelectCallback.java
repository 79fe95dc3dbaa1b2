/*
 * Turns a search-form event into view-model work, with the constructor's kind picking one of three
 * handlers that share the same view model and state. Kind 0 takes a chosen autofill location, logs
 * an "MLB Search Item Select" analytics event typed "Manually Typed", then runs a selection action
 * with a true flag. Kind 1 and every other kind take a permission result and run a form action
 * only when it is true.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search._components;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState$AutoFillLocation;

import java.util.HashMap;

import unnamed.AnalyticsTracker;
import unnamed.DelegatingHandler;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.MutableState2;

public final class AutoFillSelectCallback implements Function1 {
    /**
     * Fixed at construction; 0 and 1 select their own branches and any other value falls to the
     * default branch.
     */
    public final int kind;
    public final LoadboardSearchViewModel viewModel;
    public final MutableState2 state;

    public AutoFillSelectCallback(LoadboardSearchViewModel viewModel, MutableState2 state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LoadboardSearchViewState$AutoFillLocation autofillLocation = (LoadboardSearchViewState$AutoFillLocation)obj;
                Intrinsics.l(autofillLocation, "autoFillLocation");
                HashMap properties = new HashMap();
                properties.put("Type", "Manually Typed");
                ((AnalyticsTracker) DelegatingHandler.getInstance().target).track("MLB Search Item Select", properties);
                this.viewModel.runHere(new LoadboardSearchForm$invoke$5$4$1$1(autofillLocation, this.state, null), true);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                // Unboxing cast: obj must be a non-null Boolean, or a NullPointerException or
                // ClassCastException is thrown.
                boolean hasPermission = (boolean)obj;
                // False does nothing, so a denied permission leaves the state untouched.
                if (hasPermission) {
                    this.viewModel.runHere(new LoadboardSearchForm$invoke$5$1$2$1$1(this.state, null), false);
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                boolean hasPermission = (boolean)obj;
                if (hasPermission) {
                    this.viewModel.runHere(new LoadboardSearchForm$invoke$5$1$10$1$1(this.state, null), false);
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
