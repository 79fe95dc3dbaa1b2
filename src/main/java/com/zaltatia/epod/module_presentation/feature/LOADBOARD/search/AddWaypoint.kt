package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.logEvent
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel
import unnamed.CurrentLocationField
import unnamed.Analytics

// Coroutine body of LoadboardSearchViewModel.addWaypoint.
internal suspend fun LoadboardSearchViewModel.addWaypointBody() {
    Analytics.getInstance().tracker.logEvent("Waypoint Added Start", null)
    // New waypoint gets the next id after the highest one in use
    val maxId = waypoints.value.maxByOrNull { it.id }?.id ?: 0
    // An empty list yields id 1; ids 1 and 3 yield 4, so a gap is never refilled.
    waypoints.emit(waypoints.value + CurrentLocationField(maxId + 1))
}
