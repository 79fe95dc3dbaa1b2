/*
 * Builds the content of the search results screen for LoadboardSearchResultsFragment. On each pass
 * that runs, it reads the view model and whether the fragment has result items. It then obtains
 * four callbacks bound to that fragment: two function references and two
 * SearchResultsFragmentAction objects. All of these go to fragment.showSearchResults. Each
 * callback is rebuilt only when i flags the fragment or M returns ew.a, so the same fragment keeps
 * receiving the same callback objects.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults;

import unnamed.Js;
import unnamed.Nd1;
import unnamed.SearchResultsFragmentAction;
import unnamed.b90;
import unnamed.ew;
import unnamed.fw;
import unnamed.uX;
import unnamed.vX;
import unnamed.zX;

public final class ResultsContent implements zX {
    public final LoadboardSearchResultsFragment fragment;

    public ResultsContent(LoadboardSearchResultsFragment loadboardSearchResultsFragment) {
        this.fragment = loadboardSearchResultsFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        fw composer = (fw) composerArg;
        // Recompose unless skipping is allowed
        if (((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.d) composer).D())) {
            LoadboardSearchResultsViewModel viewModel = this.fragment.getViewModel();
            // noResults is worked out fresh on every pass that runs, outside any slot, so it
            // reflects the fragment's items at that moment.
            boolean noResults = !this.fragment.hasResultItems();
            final LoadboardSearchResultsFragment loadboardSearchResultsFragment = this.fragment;
            androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
            composerImpl.W(5004770);
            boolean loadPostingsChanged = composerImpl.i(loadboardSearchResultsFragment);
            Object loadPostingsRef = composerImpl.M();
            Js empty = ew.a;
            // A new reference is built and given to g0 only when i flags the fragment or M returns
            // the empty marker; otherwise the object from M is used.
            if (loadPostingsChanged || loadPostingsRef == empty) {
                // The descriptor names loadPostings taking one SortOptions and returning void,
                // which matches arity 1.
                loadPostingsRef = new LoadboardSearchResultsFragment$onCreateView$1$1$1$1$1(loadboardSearchResultsFragment, "loadPostings", 1, "loadPostings(Lcom/zaltatia/epod/module_presentation/feature/LOADBOARD/search/searchresults/SortOptions;)V", 0, LoadboardSearchResultsFragment.class);
                composerImpl.g0(loadPostingsRef);
            }
            b90 loadPostings = (b90) loadPostingsRef;
            composerImpl.q(false);
            composerImpl.W(5004770);
            boolean goToLoadDetailsChanged = composerImpl.i(loadboardSearchResultsFragment);
            Object goToLoadDetailsRef = composerImpl.M();
            if (goToLoadDetailsChanged || goToLoadDetailsRef == empty) {
                goToLoadDetailsRef = new LoadboardSearchResultsFragment$onCreateView$1$1$1$2$1(loadboardSearchResultsFragment, "goToLoadDetails", 1, "goToLoadDetails(Lcom/zaltatia/epod/module_data/model/Posting;)Lkotlin/Unit;", 8, LoadboardSearchResultsFragment.class);
                composerImpl.g0(goToLoadDetailsRef);
            }
            vX onGoToLoadDetails = (vX) goToLoadDetailsRef;
            composerImpl.q(false);
            composerImpl.W(5004770);
            boolean primaryChanged = composerImpl.i(loadboardSearchResultsFragment);
            Object primaryRef = composerImpl.M();
            if (primaryChanged || primaryRef == empty) {
                // The two SearchResultsFragmentAction objects differ only in their second
                // argument, 0 or 1, and become the third and sixth arguments of showSearchResults.
                primaryRef = new SearchResultsFragmentAction(loadboardSearchResultsFragment, 0);
                composerImpl.g0(primaryRef);
            }
            uX primaryAction = (uX) primaryRef;
            composerImpl.q(false);
            // loadPostings is built as b90 but passed as vX, so its generated class must implement
            // vX too, or this cast throws ClassCastException.
            vX onLoadPostings = (vX) loadPostings;
            composerImpl.W(5004770);
            boolean secondaryChanged = composerImpl.i(loadboardSearchResultsFragment);
            Object secondaryRef = composerImpl.M();
            if (secondaryChanged || secondaryRef == empty) {
                secondaryRef = new SearchResultsFragmentAction(loadboardSearchResultsFragment, 1);
                composerImpl.g0(secondaryRef);
            }
            uX secondaryAction = (uX) secondaryRef;
            composerImpl.q(false);
            // The argument order differs from the order the callbacks were built in:
            // goToLoadDetails comes before the primary action, and noResults sits between
            // onLoadPostings and the secondary action.
            loadboardSearchResultsFragment.showSearchResults(viewModel, onGoToLoadDetails, primaryAction, onLoadPostings, noResults, secondaryAction, composerImpl, 0);
        } else {
            ((androidx.compose.runtime.d) composer).Q();
        }
        return Nd1.a;
    }
}
