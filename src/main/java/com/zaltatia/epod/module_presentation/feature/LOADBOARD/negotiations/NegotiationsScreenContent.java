/*
 * Builds the negotiations screen for a fragment by passing the fragment's view model and four
 * callbacks to NegotiationsScreen. Two callbacks are bound to the fragment's goToPostingDetails
 * and goToOrderDetailsInMain, and the other two are NegotiationsNavLambda instances 1 and 2. Each
 * callback is reused from its stored value and is rebuilt only when the fragment reports changed
 * or nothing is stored yet. If the flag check fails, Q() is called and nothing is built.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations;

import androidx.compose.runtime.d;

import unnamed.BufferPool;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.KotlinUnit;
import unnamed.NegotiationsNavLambda;
import unnamed.OrderDetailsCallback;

public final class NegotiationsScreenContent implements Function2 {
    public final LoadboardNegotiationsFragment $fragment;

    public NegotiationsScreenContent(LoadboardNegotiationsFragment loadboardNegotiationsFragment) {
        this.$fragment = loadboardNegotiationsFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // The body runs when the low two bits of the flags are not 2, for example with flags 1.
        // With flags 6 (6 & 3 = 2), it runs only if D() returns false.
        if ((i & 3) != 2 || !((d) composer).D()) {
            LoadboardNegotiationsFragment loadboardNegotiationsFragment = this.$fragment;
            LoadboardNegotiationsViewModel loadboardNegotiationsViewModel = loadboardNegotiationsFragment.getViewModel();
            d impl = (d) composer;
            impl.W(5004770);
            boolean changed = impl.i(loadboardNegotiationsFragment);
            Object remembered = impl.M();
            BufferPool empty = ComposerEmpty.EMPTY;
            if (changed || remembered == empty) {
                // The bound callback takes a Posting, and its descriptor records
                // goToPostingDetails returning Unit.
                LoadboardNegotiationsFragment$onCreateView$1$1$1$1$1 loadboardNegotiationsFragment$onCreateView$1$1$1$1$1 = new LoadboardNegotiationsFragment$onCreateView$1$1$1$1$1(loadboardNegotiationsFragment, "goToPostingDetails", 1, "goToPostingDetails(Lcom/zaltatia/epod/module_data/model/Posting;)Lkotlin/Unit;", 8, LoadboardNegotiationsFragment.class);
                impl.g0(loadboardNegotiationsFragment$onCreateView$1$1$1$1$1);
                remembered = loadboardNegotiationsFragment$onCreateView$1$1$1$1$1;
            }
            Function1 function1 = (Function1) remembered;
            impl.q(false);
            impl.W(5004770);
            boolean changed2 = impl.i(loadboardNegotiationsFragment);
            Object remembered2 = impl.M();
            if (changed2 || remembered2 == empty) {
                // This callback is built with 0 rather than 8 as its fifth argument and is typed
                // as OrderDetailsCallback. Later it is cast to Function1 for NegotiationsScreen,
                // so the stored object must satisfy both types or that cast throws.
                LoadboardNegotiationsFragment$onCreateView$1$1$1$2$1 loadboardNegotiationsFragment$onCreateView$1$1$1$2$1 = new LoadboardNegotiationsFragment$onCreateView$1$1$1$2$1(loadboardNegotiationsFragment, "goToOrderDetailsInMain", 1, "goToOrderDetailsInMain(Ljava/lang/String;)V", 0, LoadboardNegotiationsFragment.class);
                impl.g0(loadboardNegotiationsFragment$onCreateView$1$1$1$2$1);
                remembered2 = loadboardNegotiationsFragment$onCreateView$1$1$1$2$1;
            }
            OrderDetailsCallback orderDetailsCallback = (OrderDetailsCallback) remembered2;
            impl.q(false);
            impl.W(5004770);
            boolean changed3 = impl.i(loadboardNegotiationsFragment);
            Object remembered3 = impl.M();
            if (changed3 || remembered3 == empty) {
                // NegotiationsNavLambda instances 1 and 2 both hold the fragment, and the integer
                // tells the two no-argument callbacks apart. Each has its own stored value and its
                // own changed check.
                remembered3 = new NegotiationsNavLambda(loadboardNegotiationsFragment, 1);
                impl.g0(remembered3);
            }
            Function0 function0 = (Function0) remembered3;
            impl.q(false);
            impl.W(5004770);
            boolean changed4 = impl.i(loadboardNegotiationsFragment);
            Object remembered4 = impl.M();
            if (changed4 || remembered4 == empty) {
                remembered4 = new NegotiationsNavLambda(loadboardNegotiationsFragment, 2);
                impl.g0(remembered4);
            }
            Function0 function02 = (Function0) remembered4;
            impl.q(false);
            // NegotiationsScreen receives the arguments in this order: posting details, the two
            // no-argument callbacks, then the order-details callback, and finally the composer.
            loadboardNegotiationsFragment.NegotiationsScreen(loadboardNegotiationsViewModel, function1, function0, function02, (Function1) orderDetailsCallback, (Composer) impl, 0);
        } else {
            ((d) composer).Q();
        }
        return KotlinUnit.instance;
    }
}
