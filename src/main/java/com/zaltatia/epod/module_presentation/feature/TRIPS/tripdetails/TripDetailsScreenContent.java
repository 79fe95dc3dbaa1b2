/*
 * Composable body of the trip details screen. It builds the callbacks the screen needs, reads the
 * trip name from the fragment's arguments and calls TripDetailsFragment.TripDetailsScreen. The
 * three callbacks are a goToFullMapScreen reference, a handleStopClick reference and LambdaAdapter
 * variant 15. Each is stored through the composer and rebuilt only when the fragment check reports
 * a change. The BUNDLE_KEY_TRIP_NAME argument is required, because without it the body throws
 * IllegalStateException.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails;

import android.os.BaseBundle;

import androidx.compose.runtime.d;

import unnamed.LambdaAdapter;
import unnamed.Nd1;
import unnamed.TripDetailsViewModel;
import unnamed.b90;
import unnamed.ew;
import unnamed.fw;
import unnamed.uX;
import unnamed.vX;
import unnamed.zX;

public final class TripDetailsScreenContent implements zX {
    public final TripDetailsFragment fragment;

    public TripDetailsScreenContent(TripDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw composer = (fw) obj;
        // Recompose unless the composer reports that this group can be skipped
        if ((((Number) obj2).intValue() & 3) != 2 || !((d) composer).D()) {
            TripDetailsFragment fragment = this.fragment;
            TripDetailsViewModel viewModel = fragment.getViewModel();
            d composer2 = (d) composer;
            composer2.W(5004770);
            boolean changed = composer2.i(fragment);
            Object remembered = composer2.M();
            // A new reference is built only when i(fragment) is true or M() returned ew.a.
            // Otherwise the object returned by M() is used as is.
            if (changed || remembered == ew.a) {
                remembered = new TripDetailsFragment$onCreateView$1$1$1$1$1(fragment, "goToFullMapScreen", 0, "goToFullMapScreen()V", 0, TripDetailsFragment.class);
                composer2.g0(remembered);
            }
            b90 functionRef = (b90) remembered;
            composer2.q(false);
            BaseBundle arguments = fragment.getArguments();
            // The value is null both when the fragment has no arguments bundle and when the key is
            // absent. Both cases end in the throw below.
            String string = arguments != null ? arguments.getString("BUNDLE_KEY_TRIP_NAME") : null;
            if (string != null) {
                composer2.W(5004770);
                boolean changed2 = composer2.i(fragment);
                Object remembered2 = composer2.M();
                if (changed2 || remembered2 == ew.a) {
                    remembered2 = new TripDetailsFragment$onCreateView$1$1$1$2$1(fragment, "handleStopClick", 1, "handleStopClick(Lkotlin/Triple;)V", 0, TripDetailsFragment.class);
                    composer2.g0(remembered2);
                }
                b90 functionRef2 = (b90) remembered2;
                composer2.q(false);
                composer2.W(5004770);
                boolean changed3 = composer2.i(fragment);
                Object remembered3 = composer2.M();
                if (changed3 || remembered3 == ew.a) {
                    remembered3 = new LambdaAdapter(fragment, 15);
                    composer2.g0(remembered3);
                }
                composer2.q(false);
                // Argument roles: the full-map reference is the first no-argument callback and
                // LambdaAdapter variant 15 the second. The stop-click reference, which takes a
                // Triple, is the one-argument callback.
                fragment.TripDetailsScreen(viewModel, string, (uX) functionRef, (uX) remembered3, (vX) functionRef2, composer2, 0);
            } else {
                // A missing trip name is not recovered from, and the exception carries no message.
                throw new IllegalStateException();
            }
        } else {
            ((d) composer).Q();
        }
        return Nd1.a;
    }
}
