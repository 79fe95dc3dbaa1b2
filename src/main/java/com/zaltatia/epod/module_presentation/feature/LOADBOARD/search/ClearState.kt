/*
 * Resets the search inputs of LoadboardSearchViewModel by emitting fixed values into its flows one
 * after another: no active field, no waypoints, the default detour, and empty autofill and
 * scheduled-location presets.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel
import unnamed.LoadboardSearchState.ANY_ROUTE_INDEX
import unnamed.CurrentLocationField
import unnamed.LoadboardSearchState.DEFAULT_DETOUR
import unnamed.LocationPresets
import unnamed.LoadboardSearchState.NO_ROUTE_INDEX

// Coroutine body of LoadboardSearchViewModel.clearState.
internal suspend fun LoadboardSearchViewModel.clearStateBody() {
    activeField.emit(null)
    // Origin and destination both go back to current-location fields, told apart only by the index
    // constant each one gets.
    originField.emit(CurrentLocationField(NO_ROUTE_INDEX))
    destinationField.emit(CurrentLocationField(ANY_ROUTE_INDEX))
    waypoints.emit(emptyList())
    detour.emit(DEFAULT_DETOUR)
    autoFillLocations.emit(emptyList())
    scheduledLocations.emit(LocationPresets())
}
