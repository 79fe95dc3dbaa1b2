/*
 * Composable body for the loadboard search fragment. It fetches the fragment's view model and
 * obtains five fragment-bound actions, each cached in its own slot group keyed 5004770. It passes
 * the view model and the actions to fragment.searchContent. An action is rebuilt only when
 * i(fragment) returns true or the slot still holds the empty marker. The five groups must keep
 * their order so the slots line up across recompositions.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search;

import unnamed.BufferPool;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.FragmentCallback;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.FunctionRef;
import unnamed.KotlinUnit;

public final class LoadboardSearchScreen implements Function2 {
    public final LoadboardSearchFragment fragment;

    public LoadboardSearchScreen(LoadboardSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        androidx.compose.runtime.d composerImpl;
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d) composer2).D()) {
            composerImpl.Q();
        } else {
            LoadboardSearchFragment fragment = this.fragment;
            // getViewModel is called on every invocation, and the view model itself is passed on
            // rather than a snapshot of its state.
            LoadboardSearchViewModel vm = fragment.getViewModel();
            androidx.compose.runtime.d group = (androidx.compose.runtime.d) composer2;
            group.W(5004770);
            boolean invalid = group.i(fragment);
            Object advancedValue = group.M();
            BufferPool empty = ComposerEmpty.empty;
            if (invalid || advancedValue == empty) {
                // A zero-argument reference to goToAdvancedSearch, which returns Unit according to
                // its signature string.
                advancedValue = new LoadboardSearchFragment$onCreateView$1$1$1$1$1(fragment, "goToAdvancedSearch", 0,
                        "goToAdvancedSearch()Lkotlin/Unit;", 8, LoadboardSearchFragment.class);
                group.g0(advancedValue);
            }
            Function0 goToAdvancedSearch = (Function0) advancedValue;
            group.q(false);
            group.W(5004770);
            boolean invalid2 = group.i(fragment);
            Object mapValue = group.M();
            if (invalid2 || mapValue == empty) {
                // A two-argument reference to chooseLocationOnMap(String, Function1). It is kept
                // as a FunctionRef and cast to Function2 at the call.
                LoadboardSearchFragment$onCreateView$1$1$1$2$1 chooseLocationRef = new LoadboardSearchFragment$onCreateView$1$1$1$2$1(fragment,
                        "chooseLocationOnMap", 2,
                        "chooseLocationOnMap(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0,
                        LoadboardSearchFragment.class);
                group.g0(chooseLocationRef);
                mapValue = chooseLocationRef;
            }
            FunctionRef chooseLocationOnMap = (FunctionRef) mapValue;
            group.q(false);
            group.W(5004770);
            boolean invalid3 = group.i(fragment);
            Object nearMeValue = group.M();
            if (invalid3 || nearMeValue == empty) {
                // A zero-argument reference to goToShowLoadsNearMe, used as a Function0.
                LoadboardSearchFragment$onCreateView$1$1$1$3$1 nearMeRef = new LoadboardSearchFragment$onCreateView$1$1$1$3$1(fragment,
                        "goToShowLoadsNearMe", 0, "goToShowLoadsNearMe()Lkotlin/Unit;", 8,
                        LoadboardSearchFragment.class);
                group.g0(nearMeRef);
                nearMeValue = nearMeRef;
            }
            Function0 goToShowLoadsNearMe = (Function0) nearMeValue;
            group.q(false);
            group.W(5004770);
            boolean invalid4 = group.i(fragment);
            Object resultsValue = group.M();
            if (invalid4 || resultsValue == empty) {
                // According to its signature string, goToSearchResults returns void. The reference
                // is stored as a FunctionRef and cast to Function0 when passed.
                LoadboardSearchFragment$onCreateView$1$1$1$4$1 resultsRef = new LoadboardSearchFragment$onCreateView$1$1$1$4$1(fragment,
                        "goToSearchResults", 0, "goToSearchResults()V", 0, LoadboardSearchFragment.class);
                group.g0(resultsRef);
                resultsValue = resultsRef;
            }
            FunctionRef goToSearchResults = (FunctionRef) resultsValue;
            group.q(false);
            group.W(5004770);
            boolean invalid5 = group.i(fragment);
            Object callbackValue = group.M();
            if (invalid5 || callbackValue == empty) {
                // Built with selector 2, where SavedSearchesScreen uses 0.
                callbackValue = new FragmentCallback(fragment, 2);
                group.g0(callbackValue);
            }
            Function0 callback = (Function0) callbackValue;
            group.q(false);
            // Arguments go in this order: view model, callback, advanced search, loads near me,
            // search results, location picker, then the composer and 0 change bits.
            fragment.searchContent(vm, callback, goToAdvancedSearch, goToShowLoadsNearMe, (Function0) goToSearchResults, (Function2) chooseLocationOnMap, group, 0);
        }
        return KotlinUnit.instance;
    }
}
