package com.zaltatia.epod.module_presentation._design_system

import android.content.Context
import android.location.Location
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import unnamed.CloseAction
import unnamed.CurrentLocationRequester
import unnamed.LocationResultHandler
import unnamed.LocationSettings

/**
 * Emits through this producer scope; locationType is passed straight to the request.
 */
internal suspend fun ProducerScope<Location>.currentLocationFlowBlock(
    locationType: Int,
    context: Context,
) {
    val settings = LocationSettings.current

    val locationRequester = CurrentLocationRequester(13)

    val callback = LocationResultHandler(context, 2, this)

    locationRequester
        .request(locationType, callback)

    // awaitClose keeps this producer suspended until the flow is closed or its collector cancels,
    // and only then runs the close action with the requester.
    awaitClose(CloseAction(locationRequester, 18))
}
