/*
 * Composable body of the trips list screen. It reads the view model from the fragment's
 * viewModelState, builds two callbacks and calls TripsFragment.TripsScreen with them. The
 * one-argument callback is a goToTripPlanScreen reference taking a Trip, and the no-argument
 * callback is LambdaAdapter variant 20. Each is stored through the composer and replaced only when
 * the fragment check reports a change.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist;

import androidx.compose.runtime.d;

import unnamed.LambdaAdapter;
import unnamed.Nd1;
import unnamed.b90;
import unnamed.ew;
import unnamed.fw;
import unnamed.uX;
import unnamed.vX;
import unnamed.zX;

public final class TripsScreenContent implements zX {
    public final TripsFragment fragment;

    public TripsScreenContent(TripsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw composer = (fw) obj;
        // Recompose unless the composer reports that this group can be skipped
        if ((((Number) obj2).intValue() & 3) != 2 || !((d) composer).D()) {
            TripsFragment fragment = this.fragment;
            // The state is read on every pass that is not skipped, so TripsScreen gets whatever
            // view model the state holds at that moment.
            TripsViewModel viewModel = (TripsViewModel) fragment.viewModelState.getValue();
            d composer2 = (d) composer;
            composer2.W(5004770);
            boolean changed = composer2.i(fragment);
            Object remembered = composer2.M();
            // A new reference is created only on a change or when M() returns ew.a. Otherwise the
            // earlier object is handed to TripsScreen again.
            if (changed || remembered == ew.a) {
                remembered = new TripsFragment$onCreateView$1$1$1$1$1(fragment, "goToTripPlanScreen", 1, "goToTripPlanScreen(Lcom/zaltatia/epod/module_data/model/Trip;)V", 0, TripsFragment.class);
                composer2.g0(remembered);
            }
            b90 functionRef = (b90) remembered;
            composer2.q(false);
            composer2.W(5004770);
            boolean changed2 = composer2.i(fragment);
            Object remembered2 = composer2.M();
            if (changed2 || remembered2 == ew.a) {
                remembered2 = new LambdaAdapter(fragment, 20);
                composer2.g0(remembered2);
            }
            composer2.q(false);
            fragment.TripsScreen(viewModel, (vX) functionRef, (uX) remembered2, composer2, 0);
        } else {
            ((d) composer).Q();
        }
        return Nd1.a;
    }
}
