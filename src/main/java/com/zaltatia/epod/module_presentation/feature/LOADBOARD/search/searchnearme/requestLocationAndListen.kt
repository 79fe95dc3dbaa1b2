/*
 * Requests location permission when not yet granted, then runs the location settings check on the
 * fragment's activity with a weakly referenced setter for locationEnabled.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import java.lang.ref.WeakReference
import unnamed.AppProviders
import unnamed.Descriptor
import unnamed.FF0
import unnamed.LocationSettingsHelper
import unnamed.StateSetterLambda
import unnamed.js0
import unnamed.rs0

/**
 * Requests the location permission if it is not granted yet and registers a
 * callback that updates locationEnabled.
 */
fun requestLocationAndListen(
    locationPermissionState: FF0,
    fragment: LoadboardSearchNearMeFragment,
    locationEnabled: rs0<Boolean>
) {
    // The settings check below runs whether or not permission is granted.
    if (!com.google.accompanist.permissions.a.b((locationPermissionState as js0).b())) {
        (locationPermissionState as js0).c()
    }
    val descriptor: Descriptor = AppProviders.descriptor
    LocationSettingsHelper(13)
    // requireActivity throws if the fragment is not attached to an activity.
    val activity = fragment.requireActivity()
    LocationSettingsHelper.checkLocationEnabled(activity, WeakReference(StateSetterLambda(locationEnabled, 17)))
}
