/*
 * Builds the content of the near-me search screen for LoadboardSearchNearMeFragment. On each pass
 * that runs, it reads both view models from the fragment and gets five callbacks bound to that
 * same fragment. It then passes all of them to fragment.searchNearMeScreen. A callback is rebuilt
 * only when i flags the fragment or M returns the empty marker ew.a; otherwise the object M
 * returned is reused. When the body is skipped, Q() is called and no callback is touched.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;

import unnamed.FragmentAction;
import unnamed.Js;
import unnamed.Nd1;
import unnamed.b90;
import unnamed.ew;
import unnamed.fw;
import unnamed.uX;
import unnamed.vX;
import unnamed.zX;

public final class OnCreateViewContent implements zX {
    /**
     * Single input of this class: both view models come from it, every callback is bound to it,
     * and it is the only value passed to i.
     */
    public final LoadboardSearchNearMeFragment fragment;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        fw composer = (fw) composerArg;
        // Recompose unless skipping is allowed
        if (((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.d) composer).D())) {
            // Both view models are read through getValue on every pass that runs, not kept in a
            // slot, so searchNearMeScreen gets whatever the fragment holds at that moment.
            LoadboardSearchViewModel loadboardSearchViewModel = (LoadboardSearchViewModel) this.fragment.searchViewModel.getValue();
            SearchNearMeViewModel searchNearMeViewModel = (SearchNearMeViewModel) this.fragment.nearMeViewModel.getValue();
            final LoadboardSearchNearMeFragment loadboardSearchNearMeFragment = this.fragment;
            androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
            composerImpl.W(5004770);
            boolean goToLoadDetailsChanged = composerImpl.i(loadboardSearchNearMeFragment);
            Object goToLoadDetailsRef = composerImpl.M();
            Js empty = ew.a;
            // A new reference is built and handed to g0 only when M returns the empty marker or i
            // flags the fragment; otherwise the object from M is used as is.
            if (goToLoadDetailsChanged || goToLoadDetailsRef == empty) {
                // The descriptor names goToLoadDetails taking one Posting and returning Unit,
                // which matches the arity 1 given beside it.
                goToLoadDetailsRef = new LoadboardSearchNearMeFragment$onCreateView$1$1$1$1$1$1$1(loadboardSearchNearMeFragment, "goToLoadDetails", 1, "goToLoadDetails(Lcom/zaltatia/epod/module_data/model/Posting;)Lkotlin/Unit;", 8, LoadboardSearchNearMeFragment.class);
                composerImpl.g0(goToLoadDetailsRef);
            }
            vX onGoToLoadDetails = (vX) goToLoadDetailsRef;
            // Each W(5004770) is closed by q(false) before the next W opens, and all five blocks
            // keep that pairing.
            composerImpl.q(false);
            composerImpl.W(5004770);
            boolean chooseLocationChanged = composerImpl.i(loadboardSearchNearMeFragment);
            Object chooseLocationRef = composerImpl.M();
            if (chooseLocationChanged || chooseLocationRef == empty) {
                // Arity 2 matches chooseLocationOnMap(String, Function1), whose descriptor returns
                // void.
                chooseLocationRef = new LoadboardSearchNearMeFragment$onCreateView$1$1$1$1$1$2$1(loadboardSearchNearMeFragment, "chooseLocationOnMap", 2, "chooseLocationOnMap(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, LoadboardSearchNearMeFragment.class);
                composerImpl.g0(chooseLocationRef);
            }
            b90 chooseLocationOnMap = (b90) chooseLocationRef;
            composerImpl.q(false);
            composerImpl.W(5004770);
            boolean primaryChanged = composerImpl.i(loadboardSearchNearMeFragment);
            Object primaryRef = composerImpl.M();
            if (primaryChanged || primaryRef == empty) {
                // The three FragmentAction objects differ only in their second argument, 0, 1 or
                // 2, and reach searchNearMeScreen in that order as its third to fifth arguments.
                primaryRef = new FragmentAction(loadboardSearchNearMeFragment, 0);
                composerImpl.g0(primaryRef);
            }
            uX primaryAction = (uX) primaryRef;
            composerImpl.q(false);
            composerImpl.W(5004770);
            boolean secondaryChanged = composerImpl.i(loadboardSearchNearMeFragment);
            Object secondaryRef = composerImpl.M();
            if (secondaryChanged || secondaryRef == empty) {
                secondaryRef = new FragmentAction(loadboardSearchNearMeFragment, 1);
                composerImpl.g0(secondaryRef);
            }
            uX secondaryAction = (uX) secondaryRef;
            composerImpl.q(false);
            composerImpl.W(5004770);
            boolean tertiaryChanged = composerImpl.i(loadboardSearchNearMeFragment);
            Object tertiaryRef = composerImpl.M();
            if (tertiaryChanged || tertiaryRef == empty) {
                tertiaryRef = new FragmentAction(loadboardSearchNearMeFragment, 2);
                composerImpl.g0(tertiaryRef);
            }
            uX tertiaryAction = (uX) tertiaryRef;
            composerImpl.q(false);
            // chooseLocationOnMap is built as b90 but passed as zX, so its generated class must
            // implement zX too, or this line throws ClassCastException.
            loadboardSearchNearMeFragment.searchNearMeScreen(loadboardSearchViewModel, searchNearMeViewModel, primaryAction, secondaryAction, tertiaryAction, onGoToLoadDetails, (zX) chooseLocationOnMap, composerImpl, 0);
        } else {
            ((androidx.compose.runtime.d) composer).Q();
        }
        // Both branches return Nd1.a, so the caller gets the same value whether the body ran or
        // Q() was called.
        return Nd1.a;
    }

    public OnCreateViewContent(LoadboardSearchNearMeFragment loadboardSearchNearMeFragment) {
        this.fragment = loadboardSearchNearMeFragment;
    }
}
