/*
 * Back-press handler for LoadboardSearchNearMeFragment: it hands a block to the shared
 * LoadboardSearchViewModel and then navigates back from the fragment.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;

import unnamed.OnBackCallback;
import unnamed.CaptureSessionUtils;
import unnamed.KotlinUnit;
import unnamed.Function1;
import unnamed.Intrinsics;

public final class BackPressedCallback implements Function1 {
    public final LoadboardSearchNearMeFragment fragment;

    public BackPressedCallback(LoadboardSearchNearMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Intrinsics.checkNotNullParameter((OnBackCallback) arg, "$this$addCallback");
        LoadboardSearchNearMeFragment fragment = this.fragment;
        ((LoadboardSearchViewModel) fragment.searchViewModel.getValue()).runHere(new LoadboardSearchNearMeFragment$onCreate$1$1(2, null), false);
        CaptureSessionUtils.navigateBack(fragment, fragment);
        return KotlinUnit.INSTANCE;
    }
}
