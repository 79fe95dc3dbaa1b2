/*
 * Composable content lambda for the posting details fragment. When the composer allows it, the
 * whole body is skipped. Otherwise it gets the view model from the fragment's lazy holder and
 * builds five callbacks bound to the fragment, then hands them all to renderLoadDetailsScreen.
 * Each callback is remembered in its own composition group and is created again only when the
 * fragment instance changes or the slot is still empty. Two of the callbacks are
 * PostingDetailsClickAction instances with different codes. The other three are references to
 * goToLoadDetailsRouteMap, loadPostingDetails and goToOrderDetailsInMain.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails;

import androidx.compose.runtime.ComposerImpl;

import unnamed.ComposerEmpty;
import unnamed.EmptyMarker;
import unnamed.FunctionRef;
import unnamed.KotlinUnit;
import unnamed.PostingDetailsClickAction;
import unnamed.fw;
import unnamed.uX;
import unnamed.vX;
import unnamed.zX;

public final class PostingDetailsContent implements zX {
    public final LoadboardPostingDetailsFragment this$0;

    public PostingDetailsContent(LoadboardPostingDetailsFragment loadboardPostingDetailsFragment) {
        this.this$0 = loadboardPostingDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw composer = (fw) obj;
        ComposerImpl impl;
        // Skipping happens only when the low two bits of the changed flags equal 2 and the
        // composer also reports it may skip. For example, flags 6 give 6 & 3 = 2 and can skip,
        // while flags 7 give 3 and always recompose.
        if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).D()) {
            impl.Q();
        } else {
            LoadboardPostingDetailsFragment loadboardPostingDetailsFragment = this.this$0;
            LoadboardPostingDetailsViewModel viewModel = (LoadboardPostingDetailsViewModel) loadboardPostingDetailsFragment.viewModelLazy.getValue();
            ComposerImpl impl2 = (ComposerImpl) composer;
            // Every callback follows the same pattern: open a group with the same key, compare the
            // fragment with the remembered value, reuse the stored object unless the fragment
            // changed or the slot is empty, and close the group with q(false).
            impl2.W(5004770);
            boolean i = impl2.i(loadboardPostingDetailsFragment);
            Object obj3 = impl2.M();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (i || obj3 == empty) {
                // Code 1 picks which fragment action PostingDetailsClickAction runs; the fourth
                // callback uses code 2 for a different action.
                obj3 = new PostingDetailsClickAction(loadboardPostingDetailsFragment, 1);
                impl2.g0(obj3);
            }
            uX function0 = (uX) obj3;
            impl2.q(false);
            impl2.W(5004770);
            boolean i2 = impl2.i(loadboardPostingDetailsFragment);
            Object obj5 = impl2.M();
            if (i2 || obj5 == empty) {
                // Bound reference to the fragment's zero-argument goToLoadDetailsRouteMap; the
                // name and signature strings describe the target method.
                obj5 = new LoadboardPostingDetailsFragment$onCreateView$1$1$1$2$1(loadboardPostingDetailsFragment, "goToLoadDetailsRouteMap", 0, "goToLoadDetailsRouteMap()V", 0, LoadboardPostingDetailsFragment.class);
                impl2.g0(obj5);
            }
            uX function02 = (uX) ((FunctionRef) obj5);
            impl2.q(false);
            impl2.W(5004770);
            boolean i3 = impl2.i(loadboardPostingDetailsFragment);
            Object obj6 = impl2.M();
            if (i3 || obj6 == empty) {
                // loadPostingDetails returns a coroutine Job, but the reference is still handed on
                // as a zero-argument callback.
                obj6 = new LoadboardPostingDetailsFragment$onCreateView$1$1$1$3$1(loadboardPostingDetailsFragment, "loadPostingDetails", 0, "loadPostingDetails()Lkotlinx/coroutines/Job;", 8, LoadboardPostingDetailsFragment.class);
                impl2.g0(obj6);
            }
            uX function03 = (uX) obj6;
            impl2.q(false);
            impl2.W(5004770);
            boolean i4 = impl2.i(loadboardPostingDetailsFragment);
            Object obj7 = impl2.M();
            if (i4 || obj7 == empty) {
                obj7 = new PostingDetailsClickAction(loadboardPostingDetailsFragment, 2);
                impl2.g0(obj7);
            }
            uX function04 = (uX) obj7;
            impl2.q(false);
            impl2.W(5004770);
            boolean i5 = impl2.i(loadboardPostingDetailsFragment);
            Object obj8 = impl2.M();
            if (i5 || obj8 == empty) {
                // This reference takes one String argument, so it is passed on as a one-argument
                // function rather than as the zero-argument type.
                obj8 = new LoadboardPostingDetailsFragment$onCreateView$1$1$1$5$1(loadboardPostingDetailsFragment, "goToOrderDetailsInMain", 1, "goToOrderDetailsInMain(Ljava/lang/String;)V", 0, LoadboardPostingDetailsFragment.class);
                impl2.g0(obj8);
            }
            FunctionRef orderDetailsRef = (FunctionRef) obj8;
            impl2.q(false);
            // The arguments must stay in the order renderLoadDetailsScreen declares them; the
            // trailing 0 passes no changed flags, so that call compares its inputs itself.
            loadboardPostingDetailsFragment.renderLoadDetailsScreen(viewModel, function0, function02, function03, function04, (vX) orderDetailsRef, impl2, 0);
        }
        return KotlinUnit.INSTANCE;
    }
}
