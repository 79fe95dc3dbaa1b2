/*
 * Draws route markers on the trip details map. For a non-empty list of LatLng points it builds an
 * effect, TripDetailsFragment$TripMapItem$2$2$1$1, from the points, the fragment and the padding.
 * It passes the list and that effect to com.google.maps.android.compose.c.d. It then places an
 * ic_marker_a marker at the start point and an ic_marker_b marker at the point Ts.B0 returns. An
 * empty list draws nothing at all.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails;

import androidx.compose.runtime.d;

import cars.ship.epod.mobile.R;

import com.google.android.gms.maps.model.LatLng;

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

public final class TripMapMarkers implements zX {
    public final List points;
    public final TripDetailsFragment fragment;
    public final float padding;

    public TripMapMarkers(List points, TripDetailsFragment fragment, float padding) {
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
            // With no points the whole block is skipped, including the effect and both markers.
            if (!list.isEmpty()) {
                d composer2 = (d) composer;
                composer2.W(-1746271574);
                float padding = this.padding;
                // Bitwise | is used instead of ||, so all three checks run on every pass. A change
                // in the list, the fragment or the padding (the float checked with d) causes a new
                // effect object.
                boolean changed = composer2.i(list) | composer2.i(this.fragment) | composer2.d(padding);
                Object remembered = composer2.M();
                if (changed || remembered == ew.a) {
                    remembered = new TripDetailsFragment$TripMapItem$2$2$1$1(list, this.fragment, padding, null);
                    composer2.g0(remembered);
                }
                CX effect = (CX) remembered;
                composer2.q(false);
                com.google.maps.android.compose.c.d(list, effect, composer2, 0);
                composer2.W(993578750);
                LatLng start = (LatLng) Ts.t0(list);
                int defaultType = jm0.e_2;
                // The start marker is emitted inside its own W(993578750) group, which is closed
                // before the second marker.
                Bb.o(Gc.Q(start), null, 0.0f, 0L, x70.y(R.drawable.ic_marker_a), 0L, false, null, null, null, null, composer2, 0, 262078);
                composer2.q(false);
                // The second marker sits outside that group and differs only in position and icon.
                Bb.o(Gc.Q((LatLng) Ts.B0(list)), null, 0.0f, 0L, x70.y(R.drawable.ic_marker_b), 0L, false, null, null, null, null, composer2, 0, 262078);
            }
        } else {
            ((d) composer).Q();
        }
        return Nd1.a;
    }
}
