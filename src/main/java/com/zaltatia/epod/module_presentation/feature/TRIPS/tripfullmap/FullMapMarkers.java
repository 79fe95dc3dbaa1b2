/*
 * Draws route markers on the full-screen trip map, with the same steps as the details map. For a
 * non-empty ArrayList of LatLng points it builds TripFullMapFragment$Map$3$1$1 from the points,
 * the fragment and the padding. It hands the list and that effect to c.d. It then places
 * ic_marker_a at the start point and ic_marker_b at the point Ts.B0 returns.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripfullmap;

import androidx.compose.runtime.d;

import cars.ship.epod.mobile.R;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.c;

import java.util.ArrayList;
import java.util.List;

import unnamed.Bb;
import unnamed.CX;
import unnamed.Gc;
import unnamed.Nd1;
import unnamed.Ts;
import unnamed.ew;
import unnamed.fw;
import unnamed.jm0;
import unnamed.x70;
import unnamed.zX;

public final class FullMapMarkers implements zX {
    public final ArrayList points;
    public final TripFullMapFragment fragment;
    public final float padding;

    public FullMapMarkers(ArrayList points, TripFullMapFragment fragment, float padding) {
        this.points = points;
        this.fragment = fragment;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw composer = (fw) obj;
        // Recompose unless the composer reports that this group can be skipped
        if ((((Number) obj2).intValue() & 3) != 2 || !((d) composer).D()) {
            List list = this.points;
            // An empty list skips everything, including the effect and both markers.
            if (!list.isEmpty()) {
                d composer2 = (d) composer;
                composer2.W(-1746271574);
                float padding = this.padding;
                // All three checks run because | does not short-circuit. A changed list, fragment
                // or padding replaces the stored effect, and otherwise the object returned by M()
                // is reused.
                boolean changed = composer2.i(list) | composer2.i(this.fragment) | composer2.d(padding);
                Object remembered = composer2.M();
                if (changed || remembered == ew.a) {
                    remembered = new TripFullMapFragment$Map$3$1$1(list, this.fragment, padding, null);
                    composer2.g0(remembered);
                }
                CX effect = (CX) remembered;
                composer2.q(false);
                // The effect gets the same list that the markers below are placed from.
                c.d(list, effect, composer2, 0);
                composer2.W(-1226343794);
                LatLng start = (LatLng) Ts.t0(list);
                int defaultType = jm0.e_2;
                // The start marker is wrapped in the W(-1226343794) group, which is closed before
                // the second marker.
                Bb.o(Gc.Q(start), null, 0.0f, 0L, x70.y(R.drawable.ic_marker_a), 0L, false, null, null, null, null, composer2, 0, 262078);
                composer2.q(false);
                // The second marker is drawn outside that group, using the ic_marker_b icon.
                Bb.o(Gc.Q((LatLng) Ts.B0(list)), null, 0.0f, 0L, x70.y(R.drawable.ic_marker_b), 0L, false, null, null, null, null, composer2, 0, 262078);
            }
        } else {
            ((d) composer).Q();
        }
        return Nd1.a;
    }
}
