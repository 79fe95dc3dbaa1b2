package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel
import unnamed.FF0
import unnamed.js0
import unnamed.rs0

/**
 * Updates the map settings and, when the permission is granted and location is
 * enabled, loads the current location.
 */
fun refreshMapForLocation(
    fragment: LoadboardSearchNearMeFragment,
    locationPermissionState: FF0,
    searchViewModel: LoadboardSearchViewModel,
    locationEnabled: rs0<Boolean>
) {
    // Map settings are updated on every call, including when the combined flag is false.
    fragment.updateMapSettings(
        com.google.accompanist.permissions.a.b((locationPermissionState as js0).b()) &&
            locationEnabled.value
    )
    // The permission is read again here. The location loads only when both conditions hold.
    val granted = com.google.accompanist.permissions.a.b((locationPermissionState as js0).b())
    if (granted && locationEnabled.value) {
        searchViewModel.loadCurrentLocation(fragment.requireContext())
    }
}
