/*
 * Wraps one of three form actions as a no-argument callback. Kinds 0 and 1 hand target to their
 * actions as a LoadboardSearchContract, and any other kind hands it over as a MutableState2. Each
 * branch runs its action through the view model with a false flag and discards what runHere
 * returns.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search._components;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;

import unnamed.Function0;
import unnamed.KotlinUnit;
import unnamed.LoadboardSearchContract;
import unnamed.MutableState2;

public final class SearchDialogAction implements Function0 {
    public final int kind;
    public final LoadboardSearchViewModel viewModel;
    /**
     * Its type must match the kind passed alongside it, since each branch casts it without
     * checking; a mismatch throws ClassCastException when invoked.
     */
    public final Object target;

    public SearchDialogAction(LoadboardSearchViewModel viewModel, Object target, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LoadboardSearchForm$invoke$5$1$4$3$4$1$1 action = new LoadboardSearchForm$invoke$5$1$4$3$4$1$1((LoadboardSearchContract)this.target, null);
                this.viewModel.runHere(action, false);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                LoadboardSearchForm$invoke$5$1$4$3$3$2$1$1 action = new LoadboardSearchForm$invoke$5$1$4$3$3$2$1$1((LoadboardSearchContract)this.target, null);
                this.viewModel.runHere(action, false);
                return KotlinUnit.INSTANCE;
            }
            default: {
                LoadboardSearchForm$invoke$5$1$3$2$1$1 action = new LoadboardSearchForm$invoke$5$1$3$2$1$1((MutableState2)this.target, null);
                this.viewModel.runHere(action, false);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
