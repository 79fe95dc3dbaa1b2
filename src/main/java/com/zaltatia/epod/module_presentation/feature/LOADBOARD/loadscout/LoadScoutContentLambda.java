/*
 * Builds the load-scout screen content for a fragment. On each call it reads the fragment's view
 * model and an optional initial load id from the hosting activity's intent. It then obtains three
 * callbacks and passes all of these to LoadScoutScreen. Each callback is reused from the
 * composer's stored value and is rebuilt only when the fragment reports changed or the stored
 * value is ComposerEmpty.EMPTY. Because of this, repeated calls hand LoadScoutScreen the same
 * function objects.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.d;

import unnamed.BufferPool;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.KotlinUnit;
import unnamed.LoadScoutActionLambda;

public final class LoadScoutContentLambda implements Function2 {
    public final LoadboardLoadScoutFragment $fragment;

    public LoadScoutContentLambda(LoadboardLoadScoutFragment loadboardLoadScoutFragment) {
        this.$fragment = loadboardLoadScoutFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // The body runs whenever the low two bits of the flags are not 2, for example with flags 0
        // or 1. With flags 2 (2 & 3 = 2), it runs only if D() returns false; otherwise Q() is
        // called and nothing is built.
        if ((i & 3) != 2 || !((d) composer).D()) {
            LoadboardLoadScoutFragment loadboardLoadScoutFragment = this.$fragment;
            LoadboardLoadScoutViewModel viewModel = loadboardLoadScoutFragment.getViewModel();
            Activity activity = this.$fragment.getActivity();
            Intent intent;
            // str stays null in three cases: the fragment has no activity, the activity has no
            // intent, or the "INITIAL_LOAD_ID" extra is absent. LoadScoutScreen then receives that
            // null.
            String str = null;
            if (! (activity == null || (intent = activity.getIntent()) == null)) {
                str = intent.getStringExtra("INITIAL_LOAD_ID");
            }
            d impl = (d) composer;
            impl.W(5004770);
            boolean changed = impl.i(loadboardLoadScoutFragment);
            Object remembered = impl.M();
            BufferPool empty = ComposerEmpty.EMPTY;
            // A new callback bound to the fragment's goToLoadDetails, taking a
            // LoadScoutNotification, is created only on a change or when nothing is stored. In
            // every other case the stored object is reused unchanged.
            if (changed || remembered == empty) {
                LoadboardLoadScoutFragment$onCreateView$1$1$1$1$1 loadboardLoadScoutFragment$onCreateView$1$1$1$1$1 = new LoadboardLoadScoutFragment$onCreateView$1$1$1$1$1(loadboardLoadScoutFragment, "goToLoadDetails", 1, "goToLoadDetails(Lcom/zaltatia/epod/module_data/model/json_requests/LoadScoutNotification;)Lkotlin/Unit;", 8, LoadboardLoadScoutFragment.class);
                impl.g0(loadboardLoadScoutFragment$onCreateView$1$1$1$1$1);
                remembered = loadboardLoadScoutFragment$onCreateView$1$1$1$1$1;
            }
            Function1 function1 = (Function1) remembered;
            impl.q(false);
            d impl2 = (d) composer;
            impl2.W(5004770);
            boolean changed2 = impl2.i(loadboardLoadScoutFragment);
            Object remembered2 = impl2.M();
            if (changed2 || remembered2 == empty) {
                // LoadScoutActionLambda instances 0 and 1 both hold the fragment, and the integer
                // tells the two no-argument callbacks apart. Each has its own stored value and its
                // own changed check.
                remembered2 = new LoadScoutActionLambda(loadboardLoadScoutFragment, 0);
                impl2.g0(remembered2);
            }
            Function0 function0 = (Function0) remembered2;
            impl2.q(false);
            d impl3 = (d) composer;
            impl3.W(5004770);
            boolean changed3 = impl3.i(loadboardLoadScoutFragment);
            Object remembered3 = impl3.M();
            if (changed3 || remembered3 == empty) {
                remembered3 = new LoadScoutActionLambda(loadboardLoadScoutFragment, 1);
                impl3.g0(remembered3);
            }
            Function0 function02 = (Function0) remembered3;
            impl3.q(false);
            loadboardLoadScoutFragment.LoadScoutScreen(viewModel, str, function1, function0, function02, (Composer) impl3, 0);
        } else {
            ((d) composer).Q();
        }
        return KotlinUnit.instance;
    }
}
