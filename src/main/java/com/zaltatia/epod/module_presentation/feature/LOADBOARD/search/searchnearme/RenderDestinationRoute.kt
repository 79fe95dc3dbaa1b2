/*
 * Redraws the search destination on the map. Earlier overlays and the earlier marker are removed
 * before new ones are added, so only one destination is ever shown.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import cars.ship.epod.mobile.R
import com.google.android.gms.maps.model.LatLng
import unnamed.LoadboardSearchState
import unnamed.LocationDestination
import unnamed.MarkerSpec
import unnamed.RegionFieldData
import unnamed.StateFieldData
import unnamed.markerIconFromDrawable
import unnamed.toLatLng

/**
 * Renders the selected destination on the map.
 *
 * - StateFieldData      → draws the outline of the selected state
 * - RegionFieldData     → draws the outline of the selected region
 * - LocationDestination → places the destination pin
 *
 * The camera is then fitted to the pin location or to the drawn outline.
 */
private suspend fun LoadboardSearchNearMeFragment.renderDestinationRoute(
    state: LoadboardSearchState,
) {
    val destination = state.destination
    val overlays = mapHelper.destinationOverlays
    val renderer = mapHelper.overlayRenderer
    // Clears the previous destination's outlines so a changed selection leaves none of them
    // behind.
    renderer.clearOverlays(overlays)
    // A destination with a point gets a pin and no outline, so areaPoints is null in that case.
    val areaPoints: List<LatLng>? = if ((destination as? LocationDestination)?.point != null) {
        null
    } else {
        // This stays empty when the destination is neither a state nor a region, or when its field
        // is null. The camera is then fitted to an empty list.
        var points: List<LatLng> = emptyList()
        val map = mapHelper.map
        (destination as? StateFieldData)?.state?.let { selectedState ->
            val shape = mapHelper.usStatesGeoJsonTools.shapeForState(null, selectedState)
            renderer.drawShape(shape, overlays, map)
            // The outline's points are kept so the camera can frame the whole shape.
            points = shape.toList()
        }
        (destination as? RegionFieldData)?.region?.let { region ->
            val shape = mapHelper.usStatesGeoJsonTools.shapeForRegion(null, region)
            renderer.drawShape(shape, overlays, map)
            points = shape.toList()
        }
        points
    }

    val location = (state.destination as? LocationDestination)?.point
    // When there is a pin, the camera fits to that single point and the outline points are
    // ignored.
    if (location != null) {
        mapHelper.fitCameraToLocations(destinations = listOf(location.toLatLng()))
    } else {
        mapHelper.fitCameraToLocations(destinations = areaPoints ?: emptyList())
    }

    val markerHelper = mapHelper
    // The old marker is removed on every call, even when no new pin follows.
    markerHelper.destinationMarker?.remove()
    val pin = (state.destination as? LocationDestination)?.point
    markerHelper.destinationMarker = if (pin != null) {
        val options = MarkerSpec()
        options.zIndex = 1.0f
        options.anchorX = 0.5f
        // Anchor values of 0.5 place the icon's centre, not its edge, on the position.
        options.anchorY = 0.5f
        options.position = pin.toLatLng()
        val context = markerHelper.context
        val size = markerHelper.markerSize
        // The icon is square, with markerSize used for both width and height.
        options.icon = markerIconFromDrawable(context, size, size, R.drawable.ic_marker_destination)
        markerHelper.map.addMarker(options)
    } else {
        // With no pin, the field is set to null, so the next call has nothing left to remove.
        null
    }
}
