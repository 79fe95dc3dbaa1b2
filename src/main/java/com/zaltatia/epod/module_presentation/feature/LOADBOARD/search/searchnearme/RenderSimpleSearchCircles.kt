/*
 * Draws the simple-search origin and destination circles on the map and replaces any circles drawn
 * by an earlier call. Both existing circles are removed first, whatever the search type, so a
 * non-simple state just clears them. Each circle is drawn only when its point is a
 * LocationSearchPoint with a non-null location.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.gms.maps.model.CircleOptions
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState
import unnamed.DisplayUnits
import unnamed.LocationConverter
import unnamed.LocationSearchPoint
import unnamed.NearMeSearchState

fun LoadboardNearMeMapHelper.renderSimpleSearchCircles(state: NearMeSearchState) {
    // Removing before redrawing keeps at most one origin circle and one destination circle on the
    // map.
    originJob?.remove()
    destinationJob?.remove()
    // The origin radius is fixed at 100 miles, while the destination uses radiusMiles(). For
    // example, 50 miles times 1609.34 gives 80467 m.
    if (state.searchType == LoadboardSearchViewState.SearchType.SIMPLE) {
        (state.origin as? LocationSearchPoint)?.location?.let { loc ->
            originJob = googleMap.addCircle(
                CircleOptions()
                    .center(LocationConverter.toLatLng(loc))
                    // 100 miles, in meters
                    .radius(160934.0)
                    .strokeWidth(DisplayUnits.dpToPx(1.0F))
                    .strokeColor(Color(0xFF406500).copy(alpha = 0.2F).toArgb())
                    .fillColor(Color(0xFF406500).copy(alpha = 0.1F).toArgb())
                    .clickable(false)
            )
        }
        (state.destination as? LocationSearchPoint)?.location?.let { loc ->
            destinationJob = googleMap.addCircle(
                CircleOptions()
                    .center(LocationConverter.toLatLng(loc))
                    // miles to meters
                    .radius(state.radiusMiles() * 1609.34)
                    .strokeWidth(DisplayUnits.dpToPx(1.0F))
                    .strokeColor(Color(0xFF37197A).copy(alpha = 0.2F).toArgb())
                    .fillColor(Color(0xFF37197A).copy(alpha = 0.1F).toArgb())
                    .clickable(false)
            )
        }
    }
}
