/*
 * Fits the map camera around the pickup and delivery points of the loaded postings.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import com.zaltatia.epod.module_data.model.Resource
import unnamed.NearMeUiState

private suspend fun LoadboardSearchNearMeFragment.renderPostingRoutes(
    nearMeState: NearMeUiState,
) {
    // Returns without changes unless the postings resource is Success.
    val postings = nearMeState.postings.let { ui ->
        if (ui is Resource.Success) ui.data else null
    } ?: return
        // If the list is empty, the camera is left where it was.
        if (postings.isEmpty()) return
        // Postings that have no pickup or delivery location add no point for that end.
        val originsMarkers = postings.mapNotNull { it.pickupLocation }
        val destinationsMarkers =postings.mapNotNull { it.deliveryLocation }
        mapHelper.fitCameraToLocations(originsMarkers, destinationsMarkers)
}
