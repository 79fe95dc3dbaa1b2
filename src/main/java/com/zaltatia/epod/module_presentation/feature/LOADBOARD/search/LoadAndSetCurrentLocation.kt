/*
 * Gets the device's current location and turns it into an address name and a place id for
 * LoadboardSearchViewModel, returning all three together in a Triple.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

import android.content.Context
import android.location.Location
import com.zaltatia.epod.module_presentation._design_system.currentLocationFlow
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel
import kotlinx.coroutines.flow.first

// Coroutine body of LoadboardSearchViewModel.loadAndSetCurrentLocation.
internal suspend fun LoadboardSearchViewModel.loadAndSetCurrentLocationBody(context: Context): Triple<Location?, String?, String?> {
    val location = context.currentLocationFlow().first()
    val addressName = reverseGeocode(context, location)
    // The place id is looked up only when reverse geocoding gave a name; otherwise it stays null.
    val placeId = addressName?.let { fetchPlaceIdByAddress(it) }
    return Triple(location, addressName, placeId)
}
