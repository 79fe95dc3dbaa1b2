/*
 * Composable content for the posting's route map. When the composer allows it, the body is
 * skipped. For a non-empty list of LatLng points, it remembers a block built from the fragment,
 * the points and the zoom, and hands it to c.d with the points. It then places a start marker on
 * the first point and an end marker on the last one. An empty list renders nothing.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.routemap;

import androidx.compose.runtime.ComposerImpl;

import cars.ship.epod.mobile.R;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.c;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ComposerEmpty;
import unnamed.ErrorHandler;
import unnamed.KotlinUnit;
import unnamed.Preconditions2;
import unnamed.ThreeArgFunction;
import unnamed.fw;
import unnamed.jm0;
import unnamed.x70;
import unnamed.zX;

public final class RouteMapContent implements zX {
    public final PostingDetailsRouteMapFragment this$0;
    public final float $zoom;
    public final List $points;

    public RouteMapContent(List list, PostingDetailsRouteMapFragment postingDetailsRouteMapFragment, float f) {
        this.$points = list;
        this.this$0 = postingDetailsRouteMapFragment;
        this.$zoom = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw composer = (fw) obj;
        ComposerImpl impl;
        if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).D()) {
            impl.Q();
        } else {
            List list = this.$points;
            // The first and last lookups below need at least one point; with a single point, both
            // markers sit on the same position.
            if (!list.isEmpty()) {
                ComposerImpl impl2 = (ComposerImpl) composer;
                impl2.W(-1746271574);
                PostingDetailsRouteMapFragment postingDetailsRouteMapFragment = this.this$0;
                // The remembered block is rebuilt when the fragment, the list instance or the
                // float zoom changes; otherwise the stored block is reused.
                boolean i = impl2.i(postingDetailsRouteMapFragment) | impl2.i(list);
                float f = this.$zoom;
                boolean d = i | impl2.d(f);
                Object obj3 = impl2.M();
                if (d || obj3 == ComposerEmpty.EMPTY) {
                    obj3 = new PostingDetailsRouteMapFragment$Map$3$1$1(postingDetailsRouteMapFragment, list, f, null);
                    impl2.g0(obj3);
                }
                impl2.q(false);
                c.d(list, (ThreeArgFunction) obj3, impl2, 0);
                int defaultType = jm0.e_2;
                // Start and end markers of the route
                ErrorHandler.marker(Preconditions2.markerState((LatLng) CollectionUtils.first(list)), null, 0.0f, 0L, x70.y(R.drawable.ic_marker_a2), 0L, false, null, null, null, null, impl2, 0, 262078);
                // The end marker differs from the start marker only in its state and its
                // ic_marker_b2 icon; all the trailing arguments are the same.
                ErrorHandler.marker(Preconditions2.markerState((LatLng) CollectionUtils.last(list)), null, 0.0f, 0L, x70.y(R.drawable.ic_marker_b2), 0L, false, null, null, null, null, impl2, 0, 262078);
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
