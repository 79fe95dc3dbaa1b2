/*
 * Replaces the current-location marker with one at the state's current location, or leaves no
 * marker when that location is null.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import cars.ship.epod.mobile.R
import unnamed.MarkerOptions
import unnamed.AppUtils
import unnamed.LoadboardSearchState
import unnamed.toLatLng

private suspend fun updateCurrentLocationMarker(fragment: LoadboardSearchNearMeFragment,state: LoadboardSearchState) {
    val mapHelper = fragment.mapHelper
    // Removing the old pin first stops repeated calls from stacking markers.
    mapHelper.selectedPin?.remove()

    mapHelper.selectedPin = state.currentLocation?.let { location ->
        MarkerOptions().apply {
            // zIndex 0 keeps this marker below the origin pin, which uses zIndex 1.
            zIndex(0f)
            // A centred anchor puts the middle of the icon on the location.
            anchor(0.5f, 0.5f)
            position(location.toLatLng())
            // The icon is a square bitmap that is cardPeekPx on each side.
            icon(
                AppUtils.drawableToBitmap(
                    mapHelper.context,
                    mapHelper.cardPeekPx,
                    mapHelper.cardPeekPx,
                    R.drawable.ic_loadboard_current_location
                )
            )
        }.let(mapHelper.googleMap::addMarker)
    }
}
