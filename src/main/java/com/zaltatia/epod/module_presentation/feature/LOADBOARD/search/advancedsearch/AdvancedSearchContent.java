/*
 * Renders the advanced search content for a LoadboardAdvancedSearchFragment each time invoke runs
 * with a composer and an int flag. It collects the fragment's view model state and builds four
 * callbacks bound to the fragment. Each callback is kept in the composer and reused while the
 * fragment check returns false. It hands them, with both view models, to
 * fragment.AdvancedSearchScreen. When the collected state has showSelectShippers set, it also
 * prepares a shipper-set state keyed on the current selection. It passes that state, with a
 * dismiss action, to androidx.compose.ui.window.b.a.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch;

import com.zaltatia.epod.module_presentation._design_system.ComposeStates;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;

import java.util.Set;

import unnamed.DebugLog;
import unnamed.ComposeContentLambda;
import unnamed.BufferPool;
import unnamed.ValueSource;
import unnamed.KotlinUnit;
import unnamed.DialogOptions;
import unnamed.MethodReference;
import unnamed.ComposerEmpty;
import unnamed.Composer;
import unnamed.AdvancedSearchFragmentAction;
import unnamed.LoadboardAdvancedSearchState;
import unnamed.MutableState2;
import unnamed.Function0;
import unnamed.SheetStateOwner;
import unnamed.Function2;

public final class AdvancedSearchContent implements Function2 {
    /**
     * The fragment every callback built in invoke is bound to; it also supplies both view models.
     */
    public final LoadboardAdvancedSearchFragment fragment;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        androidx.compose.runtime.d skippingComposer;
        // With arg1 = 6, 6 & 3 is 2, so D() is asked and, if it returns true, only Q() runs and
        // the body below is skipped; any other low-bit pattern, such as 1 or 3, always goes
        // through the full body.
        if ((((Number) arg1).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.d) composer).D()) {
            skippingComposer.Q();
        } else {
            LoadboardAdvancedSearchFragment fragment = this.fragment;
            // Collected before the screen is built; its value is read again after
            // AdvancedSearchScreen returns to decide whether the shipper content is added.
            ValueSource advancedSearchState = ComposeStates.collectAsState(fragment.getViewModel().state, composer);
            LoadboardSearchViewModel parentViewModel = (LoadboardSearchViewModel) fragment.searchViewModel.getValue();
            LoadboardAdvancedSearchViewModel viewModel = fragment.getViewModel();
            androidx.compose.runtime.d cache = (androidx.compose.runtime.d) composer;
            cache.W(5004770);
            boolean invalid = cache.i(fragment);
            Object chooseLocationValue = cache.M();
            BufferPool empty = ComposerEmpty.EMPTY;
            // A new reference is built and stored with g0 only when the fragment check returned
            // true or the value read back is ComposerEmpty.EMPTY; otherwise the stored one is
            // reused. The same pattern repeats for each callback below.
            if (invalid || chooseLocationValue == empty) {
                // Arity 2 and the descriptor taking a String and a Function1 and returning void
                // match the cast to Function2 further down.
                LoadboardAdvancedSearchFragment$onCreateView$1$1$1$1 reference = new LoadboardAdvancedSearchFragment$onCreateView$1$1$1$1(fragment,
                        "chooseLocationOnMap", 2,
                        "chooseLocationOnMap(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0,
                        LoadboardAdvancedSearchFragment.class);
                cache.g0(reference);
                chooseLocationValue = reference;
            }
            MethodReference chooseLocationReference = (MethodReference) chooseLocationValue;
            cache.q(false);
            cache.W(5004770);
            boolean invalid1 = cache.i(fragment);
            Object goToResultsValue = cache.M();
            if (invalid1 || goToResultsValue == empty) {
                LoadboardAdvancedSearchFragment$onCreateView$1$1$2$1 reference = new LoadboardAdvancedSearchFragment$onCreateView$1$1$2$1(fragment,
                        "goToSearchResults", 0, "goToSearchResults()V", 0, LoadboardAdvancedSearchFragment.class);
                cache.g0(reference);
                goToResultsValue = reference;
            }
            MethodReference goToResultsReference = (MethodReference) goToResultsValue;
            cache.q(false);
            cache.W(5004770);
            boolean invalid2 = cache.i(fragment);
            Object onBackValue = cache.M();
            if (invalid2 || onBackValue == empty) {
                onBackValue = new AdvancedSearchFragmentAction(fragment, 0);
                cache.g0(onBackValue);
            }
            Function0 onBack = (Function0) onBackValue;
            cache.q(false);
            Function0 goToSearchResults = (Function0) goToResultsReference;
            Function2 chooseLocationOnMap = (Function2) chooseLocationReference;
            cache.W(5004770);
            boolean invalid3 = cache.i(fragment);
            Object secondaryActionValue = cache.M();
            if (invalid3 || secondaryActionValue == empty) {
                secondaryActionValue = new AdvancedSearchFragmentAction(fragment, 1);
                cache.g0(secondaryActionValue);
            }
            Function0 onSecondaryAction = (Function0) secondaryActionValue;
            cache.q(false);
            // Called before the shipper branch, so the screen is always composed and the shipper
            // content, when present, follows it in the same call.
            fragment.AdvancedSearchScreen(parentViewModel, viewModel, onBack, goToSearchResults, chooseLocationOnMap,
                    onSecondaryAction, cache, 0);
            if (((LoadboardAdvancedSearchState) advancedSearchState.getValue()).showSelectShippers) {
                Set selectedShipper = ((LoadboardAdvancedSearchState) advancedSearchState.getValue()).selectedShippers;
                cache.W(5004770);
                boolean shippersChanged = cache.g(selectedShipper);
                Object selectedShippersValue = cache.M();
                // Here the check is on the selected set rather than the fragment: a new
                // MutableState2 seeded from selectedShippers with SheetStateOwner.policy is made
                // when that check returns true, otherwise the stored state from an earlier call is
                // reused as is.
                if (shippersChanged || selectedShippersValue == empty) {
                    selectedShippersValue = androidx.compose.runtime.e.i(
                            ((LoadboardAdvancedSearchState) advancedSearchState.getValue()).selectedShippers,
                            SheetStateOwner.policy);
                    cache.g0(selectedShippersValue);
                }
                MutableState2 selectedShippers = (MutableState2) selectedShippersValue;
                cache.q(false);
                DialogOptions dialogOptions = new DialogOptions(3);
                cache.W(5004770);
                boolean invalid4 = cache.i(fragment);
                Object dismissValue = cache.M();
                if (invalid4 || dismissValue == empty) {
                    dismissValue = new AdvancedSearchFragmentAction(fragment, 2);
                    cache.g0(dismissValue);
                }
                Function0 onDismissRequest = (Function0) dismissValue;
                cache.q(false);
                // Receives the dismiss action, DialogOptions(3) and a lambda capturing the
                // fragment, the selectedShippers state and the collected state, so the nested
                // content works on the selection prepared above.
                androidx.compose.ui.window.b.a(onDismissRequest, dialogOptions,
                        DebugLog.composableLambda(352792829, cache,
                                new ComposeContentLambda(fragment, selectedShippers, advancedSearchState, 3)),
                        cache, 432, 0);
            }
        }
        return KotlinUnit.INSTANCE;
    }

    public AdvancedSearchContent(LoadboardAdvancedSearchFragment fragment) {
        this.fragment = fragment;
    }
}
