/*
 * Builds the map options and the US-states GeoJSON tools from the map helper's own context and
 * stores both on the helper.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import unnamed.AppServiceHub
import unnamed.GeoJsonStateMap

private suspend fun LoadboardSearchNearMeFragment.initMapHelperTools() {
    val context = mapHelper.context
    mapHelper.mapOptions = AppServiceHub(context)
    // Other code reads usStatesGeoJsonTools to get state and region shapes, so this must run
    // before any destination outline is drawn.
    mapHelper.usStatesGeoJsonTools = GeoJsonStateMap(context)
}
