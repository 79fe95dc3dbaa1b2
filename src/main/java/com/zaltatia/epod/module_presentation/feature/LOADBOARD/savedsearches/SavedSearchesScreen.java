/*
 * Composable body for the saved-searches fragment. Each invocation reads the fragment's current
 * view state and obtains two fragment-bound callbacks, each cached in its own slot group. It then
 * hands the state and both callbacks to fragment.savedSearchesContent. A callback is rebuilt only
 * when i(fragment) returns true or M() still yields the empty marker, so recompositions otherwise
 * reuse the same instances.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.savedsearches;

import androidx.compose.runtime.d;

import unnamed.BufferPool;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.FragmentCallback;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.KotlinUnit;
import unnamed.SavedSearchesState;

public final class SavedSearchesScreen implements Function2 {
    public final LoadboardSavedSearchesFragment fragment;

    public SavedSearchesScreen(LoadboardSavedSearchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        d composerImpl;
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (d) composer2).D()) {
            composerImpl.Q();
        } else {
            LoadboardSavedSearchesFragment fragment = this.fragment;
            // The state is read on every invocation, so the content receives whatever value
            // viewState holds at that moment.
            SavedSearchesState savedSearchesState = (SavedSearchesState) fragment.viewState.getValue();
            d group = (d) composer2;
            group.W(5004770);
            boolean invalid = group.i(fragment);
            Object detailsValue = group.M();
            BufferPool empty = ComposerEmpty.empty;
            if (invalid || detailsValue == empty) {
                // A reference bound to the fragment's goToLoadDetails, which takes a Posting
                // according to the signature string, typed here as Function1.
                LoadboardSavedSearchesFragment$onCreateView$1$1$1$1$1 goToLoadDetailsRef = new LoadboardSavedSearchesFragment$onCreateView$1$1$1$1$1(fragment,
                        "goToLoadDetails", 1, "goToLoadDetails(Lcom/zaltatia/epod/module_data/model/Posting;)Lkotlin/Unit;",
                        8, LoadboardSavedSearchesFragment.class);
                group.g0(goToLoadDetailsRef);
                detailsValue = goToLoadDetailsRef;
            }
            Function1 goToLoadDetails = (Function1) detailsValue;
            group.q(false);
            group.W(5004770);
            boolean invalid2 = group.i(fragment);
            Object callbackValue = group.M();
            if (invalid2 || callbackValue == empty) {
                // Built with selector 0; LoadboardSearchScreen builds the same class with 2 for
                // its own fragment.
                callbackValue = new FragmentCallback(fragment, 0);
                group.g0(callbackValue);
            }
            Function0 callback = (Function0) callbackValue;
            group.q(false);
            fragment.savedSearchesContent(savedSearchesState, goToLoadDetails, callback, group, 0);
        }
        return KotlinUnit.instance;
    }
}
