/*
 * Suspends until one location arrives from the shared location-updates flow.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

import android.content.Context
import android.location.Location
import com.zaltatia.epod.module_presentation._design_system.locationUpdatesFlow
import kotlinx.coroutines.flow.first

internal suspend fun Context.fetchCurrentLocation(): Location? {
    // first() stops collecting after that single value.
    return locationUpdatesFlow().first()
}
