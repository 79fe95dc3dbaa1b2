/*
 * Composable body for the bookmarked-loads ComposeView, run as a two-argument function of a
 * composer and a flags number. When the flags and the composer allow it, the body is skipped.
 * Otherwise it caches five callbacks, each rebuilt when the check on its key object returns true
 * or the cached slot holds ComposerEmpty.empty. It then hands the callbacks, with the fragment's
 * view model, to the fragment's BookmarkedContent.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked;

import androidx.compose.ui.platform.ComposeView;

import unnamed.BookmarkedFragmentCallback;
import unnamed.ComposeContext;
import unnamed.ComposeViewCallback;
import unnamed.ComposerEmpty;
import unnamed.EmptyMarker;
import unnamed.KotlinUnit;
import unnamed.LoadboardBookmarkedViewModel;
import unnamed.NoArgFunction;
import unnamed.OneArgFunction;
import unnamed.TwoArgFunction;

public final class BookmarkedListContent implements TwoArgFunction {
    public final LoadboardBookmarkedFragment fragment;
    public final ComposeView composeView;

    public BookmarkedListContent(LoadboardBookmarkedFragment loadboardBookmarkedFragment, ComposeView composeView) {
        this.fragment = loadboardBookmarkedFragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        androidx.compose.runtime.d skipComposer;
        // The skip branch needs the low two bits of the flags to equal 2 and the call on the
        // composer to return true. Flags ending in 3 or 0 always run the body.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (androidx.compose.runtime.d) composer).D()) {
            skipComposer.Q();
        } else {
            LoadboardBookmarkedFragment fragment = this.fragment;
            LoadboardBookmarkedViewModel viewModel = fragment.getViewModel();
            androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
            composerImpl.W(5004770);
            boolean fragmentChanged = composerImpl.i(fragment);
            Object remembered = composerImpl.M();
            EmptyMarker empty = ComposerEmpty.empty;
            if (fragmentChanged || remembered == empty) {
                // A bound reference to the fragment's goToLoadDetails. The name and signature
                // string describe a method taking a Triple and returning Unit.
                remembered = new LoadboardBookmarkedFragment$onCreateView$1$1$1$1$1(fragment, "goToLoadDetails", 1,
                        "goToLoadDetails(Lkotlin/Triple;)Lkotlin/Unit;", 8, LoadboardBookmarkedFragment.class);
                composerImpl.g0(remembered);
            }
            OneArgFunction onLoadClick = (OneArgFunction) remembered;
            composerImpl.q(false);

            composerImpl.W(5004770);
            fragmentChanged = composerImpl.i(fragment);
            remembered = composerImpl.M();
            if (fragmentChanged || remembered == empty) {
                // Three callbacks share this class and differ only in the integer 0, 1 or 2 passed
                // with the fragment.
                remembered = new BookmarkedFragmentCallback(fragment, 0);
                composerImpl.g0(remembered);
            }
            NoArgFunction firstFragmentAction = (NoArgFunction) remembered;
            composerImpl.q(false);

            composerImpl.W(5004770);
            ComposeView composeView = this.composeView;
            // This callback is keyed on the ComposeView instead of the fragment.
            boolean viewChanged = composerImpl.i(composeView);
            remembered = composerImpl.M();
            if (viewChanged || remembered == empty) {
                remembered = new ComposeViewCallback(composeView, 0);
                composerImpl.g0(remembered);
            }
            NoArgFunction composeViewAction = (NoArgFunction) remembered;
            composerImpl.q(false);

            composerImpl.W(5004770);
            fragmentChanged = composerImpl.i(fragment);
            remembered = composerImpl.M();
            if (fragmentChanged || remembered == empty) {
                remembered = new BookmarkedFragmentCallback(fragment, 1);
                composerImpl.g0(remembered);
            }
            NoArgFunction secondFragmentAction = (NoArgFunction) remembered;
            composerImpl.q(false);

            composerImpl.W(5004770);
            fragmentChanged = composerImpl.i(fragment);
            remembered = composerImpl.M();
            if (fragmentChanged || remembered == empty) {
                remembered = new BookmarkedFragmentCallback(fragment, 2);
                composerImpl.g0(remembered);
            }
            NoArgFunction thirdFragmentAction = (NoArgFunction) remembered;
            composerImpl.q(false);

            // Callbacks are passed in creation order: load click, callback 0, the ComposeView
            // callback, callback 1, then callback 2, with 0 as the last argument.
            fragment.BookmarkedContent(viewModel, onLoadClick, firstFragmentAction, composeViewAction, secondFragmentAction, thirdFragmentAction, composerImpl, 0);
        }
        // Both branches return the same Unit instance.
        return KotlinUnit.instance;
    }
}
