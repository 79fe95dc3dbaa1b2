/*
 * Looks up the current origin's id in the view-model state and updates that waypoint through
 * updateWaypointById, using toRequestModel as the mapping function.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel
import unnamed.LoadboardSearchContract

private suspend fun LoadboardSearchViewModel.updateOriginWaypoint() {
    val id = state.value.origin.id
    updateWaypointById(
        id,
        LoadboardSearchContract::toRequestModel,
    )
}
