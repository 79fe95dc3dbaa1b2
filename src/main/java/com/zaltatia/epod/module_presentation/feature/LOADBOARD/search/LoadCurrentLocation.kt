/*
 * Fetches one location within 15 seconds and publishes it to the given state flow.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

import android.content.Context
import android.location.Location
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeout

internal suspend fun Context.loadCurrentLocation(activeFieldLocation: MutableStateFlow<Location?>) {
    // On timeout, withTimeout throws, so nothing is emitted.
    val location = withTimeout(15_000) {
        fetchCurrentLocation()
    }
    activeFieldLocation.emit(location)
}
