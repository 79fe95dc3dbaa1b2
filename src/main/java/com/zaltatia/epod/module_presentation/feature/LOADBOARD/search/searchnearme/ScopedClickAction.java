/*
 * No-argument action whose view model type depends on kind. Kind 0 hands a destination-field block
 * to a LoadboardSearchViewModel through runHere. Any other kind starts the clear-selected-posting
 * block in a LoadboardSearchNearMeViewModel's scope.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;

import unnamed.ColorConverter;
import unnamed.Checks;
import unnamed.KotlinUnit;
import unnamed.Function0;
import unnamed.ViewModel3;

public final class ScopedClickAction implements Function0 {
    public final int kind;
    /**
     * Must be a LoadboardSearchViewModel for kind 0 and a LoadboardSearchNearMeViewModel
     * otherwise; the cast in invoke fails with ClassCastException on a mismatch.
     */
    public final ViewModel3 viewModel;

    public ScopedClickAction(ViewModel3 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    LoadboardSearchViewModel searchViewModel = (LoadboardSearchViewModel) this.viewModel;
                    // This branch goes through runHere with false instead of launching in the view
                    // model scope as the other branch does.
                    searchViewModel.runHere(new LoadboardSearchNearMeFragment$DestinationTopField$1$1$3$2$1$1(searchViewModel, null), false);
                    return KotlinUnit.INSTANCE;
                }
            default:
                {
                    LoadboardSearchNearMeViewModel nearMeViewModel = (LoadboardSearchNearMeViewModel) this.viewModel;
                    ColorConverter.launch(Checks.viewModelScope(nearMeViewModel), null, null,
                            new LoadboardSearchNearMeViewModel$clearSelectedPosting$1(nearMeViewModel, null), 3);
                    return KotlinUnit.INSTANCE;
                }
        }
    }
}
