/*
 * Handles four search-field events through one Function1, chosen by kind. Kind 0 restarts a text
 * search and keeps the running job in target, so the next call cancels the old one. Kind 1
 * collapses the text selection to its end and, on true, runs a form action. Kind 2 launches a
 * focus action in a coroutine scope and flags target true. Any other kind logs a "Choose on Map"
 * event and runs an action for the picked Location. The three Object fields change type with the
 * kind and are cast in each branch.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search._components;

import android.content.Context;
import android.location.Location;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;

import java.util.HashMap;

import unnamed.AnalyticsTracker;
import unnamed.ColorConverter;
import unnamed.CommonExtensionsKt;
import unnamed.CoroutineContextHolder;
import unnamed.CoroutineJob;
import unnamed.DelegatingHandler;
import unnamed.Function1;
import unnamed.FocusManager;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.LoadboardSearchContract;
import unnamed.MutableState2;

public final class SearchFieldCallback implements Function1 {
    public final int kind;
    public final Object scope;
    public final Object target;
    public final Object state;

    /**
     * The only constructor for kind 2, whose branch needs scope to be a CoroutineContextHolder
     * rather than a view model.
     */
    public SearchFieldCallback(CoroutineContextHolder scope, FocusManager state, MutableState2 target) {
        kind = 2;
        this.scope = scope;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean has;
        switch (this.kind) {
            case 0: {
                Intrinsics.l(obj, "text");
                MutableState2 stateSearch = (MutableState2)this.target;
                CoroutineJob job = (CoroutineJob)stateSearch.getValue();
                // A null job means nothing is stored to cancel.
                if (job != null) {
                    job.cancelWith(null);
                }
                LoadboardSearchForm$invoke$5$1$1$1$1 action = new LoadboardSearchForm$invoke$5$1$1$1$1(obj, (MutableState2)this.state, null);
                // Example: text "a" stores job A; text "ab" then cancels A and stores job B, so
                // only the latest search started here keeps running.
                stateSearch.setValue(((LoadboardSearchViewModel)this.scope).runHere(action, false));
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                has = (boolean)obj;
                MutableState2 textState = (MutableState2)this.target;
                // Runs for both true and false, so the selection is collapsed even when no action
                // follows.
                textState.setValue(CommonExtensionsKt.collapseSelectionToEnd((androidx.compose.ui.text.input.d)textState.getValue()));
                if (has) {
                    LoadboardSearchContract contract = (LoadboardSearchContract)this.state;
                    LoadboardSearchForm$invoke$5$1$4$3$2$1$1 action = new LoadboardSearchForm$invoke$5$1$4$3$2$1$1(contract, null);
                    ((LoadboardSearchViewModel)this.scope).runHere(action, false);
                }
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                has = (boolean)obj;
                if (has) {
                    LoadboardSearchForm$invoke$5$1$12$3$1$1 action = new LoadboardSearchForm$invoke$5$1$12$3$1$1((FocusManager)this.state, null);
                    ColorConverter.launch((CoroutineContextHolder)this.scope, null, null, action, 3);
                    // target is only ever set to true here; a false input leaves it as it was.
                    Boolean tmp = true;
                    ((MutableState2)this.target).setValue(tmp);
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                Location it = (Location)obj;
                Intrinsics.l(it, "it");
                HashMap properties = new HashMap();
                properties.put("Type", "Choose on Map");
                ((AnalyticsTracker) DelegatingHandler.getInstance().target).track("MLB Search Item Select", properties);
                LoadboardSearchForm$invoke$5$1$4$3$3$1$1$1$1 action = new LoadboardSearchForm$invoke$5$1$4$3$3$1$1$1$1((Context)this.target, (LoadboardSearchContract)this.state, it, null);
                ((LoadboardSearchViewModel)this.scope).runHere(action, false);
                return KotlinUnit.INSTANCE;
            }
        }
    }

    /**
     * Used for kinds 0, 1 and the default; scope is then the view model that each of those
     * branches casts it to.
     */
    public SearchFieldCallback(LoadboardSearchViewModel viewModel, Object target, Object state, int kind) {
        this.kind = kind;
        this.scope = viewModel;
        this.target = target;
        this.state = state;
    }
}
