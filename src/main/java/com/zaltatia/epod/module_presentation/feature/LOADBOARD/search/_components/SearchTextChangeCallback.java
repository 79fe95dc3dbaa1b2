/*
 * Serves the loadboard search form's text callbacks and map picker. Kinds 0 and 1 take the new
 * text, store it in firstState, cancel the search job held in secondState and store the job of a
 * fresh search in its place. They differ only in the action and in whether extra is a
 * LoadboardSearchContract or a MutableState2. The four-argument constructor makes kind 2, which
 * logs a "Choose on Map" event and hands the picked Location and both states to an action.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search._components;

import android.content.Context;
import android.location.Location;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;

import java.util.HashMap;

import unnamed.AnalyticsTracker;
import unnamed.CoroutineJob;
import unnamed.DelegatingHandler;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.LoadboardSearchContract;
import unnamed.MutableState2;

public final class SearchTextChangeCallback implements Function1 {
    public final int kind;
    public final LoadboardSearchViewModel viewModel;
    /**
     * Its type follows the kind: LoadboardSearchContract for 0, MutableState2 for 1, Context for
     * the map kind; each branch casts it unchecked.
     */
    public final Object extra;
    public final MutableState2 firstState;
    public final MutableState2 secondState;

    public SearchTextChangeCallback(LoadboardSearchViewModel viewModel, MutableState2 firstState, MutableState2 secondState, Object extra, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Intrinsics.l(obj, "it");
                // The text is stored first, so firstState holds the new value before any search
                // job changes.
                this.firstState.setValue((androidx.compose.ui.text.input.d)obj);
                MutableState2 stateSearchVening = this.secondState;
                CoroutineJob job = (CoroutineJob)stateSearchVening.getValue();
                if (job != null) {
                    job.cancelWith(null);
                }
                LoadboardSearchForm$invoke$5$1$4$3$1$1$1 action = new LoadboardSearchForm$invoke$5$1$4$3$1$1$1(obj, (LoadboardSearchContract)this.extra, null);
                // Example: input "a" stores job A; input "ab" then cancels A and stores job B,
                // leaving only B live from this callback.
                stateSearchVening.setValue(this.viewModel.runHere(action, false));
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                Intrinsics.l(obj, "it");
                this.firstState.setValue((androidx.compose.ui.text.input.d)obj);
                MutableState2 stateSearchDating = this.secondState;
                CoroutineJob job = (CoroutineJob)stateSearchDating.getValue();
                if (job != null) {
                    job.cancelWith(null);
                }
                LoadboardSearchForm$invoke$5$1$9$1$1 action = new LoadboardSearchForm$invoke$5$1$9$1$1(obj, (MutableState2)this.extra, null);
                stateSearchDating.setValue(this.viewModel.runHere(action, false));
                return KotlinUnit.INSTANCE;
            }
            default: {
                Location it = (Location)obj;
                Intrinsics.l(it, "it");
                HashMap properties = new HashMap();
                properties.put("Type", "Choose on Map");
                ((AnalyticsTracker) DelegatingHandler.getInstance().target).track("MLB Search Item Select", properties);
                // Unlike kinds 0 and 1, this branch neither cancels nor stores a job; it passes
                // both states to the action instead.
                this.viewModel.runHere(new LoadboardSearchForm$invoke$5$1$11$1$1$1$1((Context)this.extra, it, this.firstState, this.secondState, null), false);
                return KotlinUnit.INSTANCE;
            }
        }
    }

    public SearchTextChangeCallback(LoadboardSearchViewModel viewModel, Context extra, MutableState2 firstState, MutableState2 secondState) {
        this.kind = 2;
        this.viewModel = viewModel;
        this.extra = extra;
        this.firstState = firstState;
        this.secondState = secondState;
    }
}
