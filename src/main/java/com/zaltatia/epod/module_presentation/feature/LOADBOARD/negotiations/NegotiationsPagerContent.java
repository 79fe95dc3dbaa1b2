/*
 * Renders one page of the negotiations pager. The page index picks one of three posting lists from
 * the view model's state, and that list, the title and five callbacks go to NegotiationsContent.
 * The cancel and accept callbacks are bound to the view model's cancelOffer and acceptOffer, and
 * are rebuilt only when the view model changed or nothing is stored. The two StateSetterLambda
 * callbacks both write the pending-action state and are created only when the stored value is
 * ComposerEmpty.EMPTY. Page indexes other than 0, 1 and 2 throw IllegalStateException.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations;

import java.util.List;

import androidx.compose.runtime.d;

import unnamed.BufferPool;
import unnamed.BundleUtils;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ContentSlot;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.LoadboardNegotiationsState;
import unnamed.MutableState2;
import unnamed.PagerScope;
import unnamed.State;
import unnamed.StateSetterLambda;

public final class NegotiationsPagerContent implements ContentSlot {
    public final String $title;
    public final LoadboardNegotiationsViewModel $viewModel;
    public final Function1 $refreshCurrentTab;
    public final MutableState2 $viewModel$delegate;
    public final MutableState2 $pendingAction$delegate;

    public NegotiationsPagerContent(String str, LoadboardNegotiationsViewModel loadboardNegotiationsViewModel, Function1 function1, MutableState2 state, MutableState2 mutableState2) {
        this.$title = str;
        this.$viewModel = loadboardNegotiationsViewModel;
        this.$refreshCurrentTab = function1;
        this.$viewModel$delegate = state;
        this.$pendingAction$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        PagerScope pagerScope = (PagerScope) o;
        int i = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        List list;
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        State state = this.$viewModel$delegate;
        // Index 0 maps to firstTabPostings, 1 to secondTabPostings and 2 to thirdTabPostings,
        // while index 3 throws. The state is read on every call, so each page shows the lists
        // current at that moment.
        if (i == 0) {
            list = ((LoadboardNegotiationsState) state.getValue()).firstTabPostings;
        } else if (i != 1) {
            if (i != 2) {
                throw new IllegalStateException();
            }
            list = ((LoadboardNegotiationsState) state.getValue()).thirdTabPostings;
        } else {
            list = ((LoadboardNegotiationsState) state.getValue()).secondTabPostings;
        }
        String str = this.$title;
        // A null title throws here, before any callback is fetched or built.
        Intrinsics.checkNotNull(str);
        d impl = (d) composer;
        impl.W(5004770);
        LoadboardNegotiationsViewModel loadboardNegotiationsViewModel = this.$viewModel;
        boolean changed = impl.i(loadboardNegotiationsViewModel);
        Object remembered = impl.M();
        BufferPool empty = ComposerEmpty.EMPTY;
        if (changed || remembered == empty) {
            // The descriptor string records cancelOffer's signature, which takes a Posting and
            // returns a Job. The callback is rebuilt whenever the view model instance reports
            // changed.
            LoadboardNegotiationsFragment$NegotiationsScreen$5$2$1$1$1 loadboardNegotiationsFragment$NegotiationsScreen$5$2$1$1$1 = new LoadboardNegotiationsFragment$NegotiationsScreen$5$2$1$1$1(loadboardNegotiationsViewModel, "cancelOffer", 1, "cancelOffer(Lcom/zaltatia/epod/module_data/model/Posting;)Lkotlinx/coroutines/Job;", 8, LoadboardNegotiationsViewModel.class);
            impl.g0(loadboardNegotiationsFragment$NegotiationsScreen$5$2$1$1$1);
            remembered = loadboardNegotiationsFragment$NegotiationsScreen$5$2$1$1$1;
        }
        Function1 function1 = (Function1) remembered;
        impl.q(false);
        d impl2 = (d) composer;
        impl2.W(5004770);
        boolean changed2 = impl2.i(loadboardNegotiationsViewModel);
        Object remembered2 = impl2.M();
        if (changed2 || remembered2 == empty) {
            LoadboardNegotiationsFragment$NegotiationsScreen$5$2$1$2$1 loadboardNegotiationsFragment$NegotiationsScreen$5$2$1$2$1 = new LoadboardNegotiationsFragment$NegotiationsScreen$5$2$1$2$1(loadboardNegotiationsViewModel, "acceptOffer", 1, "acceptOffer(Lcom/zaltatia/epod/module_data/model/Posting;)Lkotlinx/coroutines/Job;", 8, LoadboardNegotiationsViewModel.class);
            impl2.g0(loadboardNegotiationsFragment$NegotiationsScreen$5$2$1$2$1);
            remembered2 = loadboardNegotiationsFragment$NegotiationsScreen$5$2$1$2$1;
        }
        Function1 function12 = (Function1) remembered2;
        // From here on, the stored value comes from BundleUtils.nextRememberedValue. A setter is
        // built only when that value is ComposerEmpty.EMPTY, with no changed check. Later calls
        // therefore keep the first setters even if a different pending-action state object were
        // supplied.
        Object remembered3 = BundleUtils.nextRememberedValue(impl2, false, 5004770);
        MutableState2 mutableState2 = this.$pendingAction$delegate;
        if (remembered3 == empty) {
            // Instances 6 and 7 of StateSetterLambda share the same pending-action state, and the
            // integer tells the two setters apart.
            remembered3 = new StateSetterLambda(mutableState2, 6);
            impl2.g0(remembered3);
        }
        Function1 function13 = (Function1) remembered3;
        Object remembered4 = BundleUtils.nextRememberedValue(impl2, false, 5004770);
        if (remembered4 == empty) {
            remembered4 = new StateSetterLambda(mutableState2, 7);
            impl2.g0(remembered4);
        }
        Function1 function14 = (Function1) remembered4;
        impl2.q(false);
        // refreshCurrentTab is passed through as given, without being stored or wrapped. The
        // argument order after the title is refresh, cancel, accept, then the two setters.
        NegotiationsScreenKt.NegotiationsContent(list, str, this.$refreshCurrentTab, function1, function12, function13, function14, (Composer) impl2, 1769472);
        return KotlinUnit.instance;
    }
}
