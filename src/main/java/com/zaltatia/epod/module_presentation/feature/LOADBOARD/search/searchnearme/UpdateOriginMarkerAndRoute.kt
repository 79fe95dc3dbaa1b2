/*
 * Updates the route and the origin pin from the state's origin. Only a LocationDestination with a
 * location produces a route or a marker.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import cars.ship.epod.mobile.R
import unnamed.MarkerOptions
import unnamed.AppUtils
import unnamed.LocationDestination
import unnamed.LoadboardSearchState
import unnamed.toLatLng

private suspend fun updateOriginMarkerAndRoute(fragment: LoadboardSearchNearMeFragment,state: LoadboardSearchState) {
    val mapHelper = fragment.mapHelper
    state.origin?.also { origin ->
        val originLocation = (origin as? LocationDestination)?.location

        // The route gets a one-point list holding the origin. The route is left as it was when
        // there is no usable location.
        originLocation?.toLatLng()?.let { listOf(it) }?.also { positions ->
            mapHelper.updateRoute(positions)
        }
    }

    // The old pin is always removed, so a null or non-location origin clears the marker.
    mapHelper.originPin?.remove()
    mapHelper.originPin = (state.origin as? LocationDestination)?.location?.let { location ->
        MarkerOptions().apply {
            // zIndex 1 draws the origin above the current-location marker.
            zIndex(1f)
            anchor(0.5f, 0.5f)
            position(location.toLatLng())
            // The icon is a square bitmap that is pinSizePx on each side.
            icon(
                AppUtils.drawableToBitmap(
                    mapHelper.context,
                    mapHelper.pinSizePx,
                    mapHelper.pinSizePx,
                    R.drawable.ic_marker_origin
                )
            )
        }.let(mapHelper.googleMap::addMarker)
    }
}
