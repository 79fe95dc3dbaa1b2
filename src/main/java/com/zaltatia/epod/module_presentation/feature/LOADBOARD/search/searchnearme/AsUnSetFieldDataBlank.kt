package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel
import unnamed.SearchFieldData

private suspend fun LoadboardSearchViewModel.updateOriginWaypoint() {
    // The origin id is read from current state at call time.
    val id = stateStore.state.value.origin.id
    updateWaypointById(
        id,
        SearchFieldData::asUnSetFieldDataBlank,
    )
}
