/*
 * Drops waypoints whose search text is empty and re-emits the rest.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

internal suspend fun LoadboardSearchViewModel.removeEmptyWaypoints() {
    waypoints.emit(waypoints.value.filter { it.searchText.isNotEmpty() })
}
