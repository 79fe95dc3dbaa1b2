/*
 * Streams repeated location updates into this producer channel. A request with a 1000 ms interval
 * is registered with a callback built from this scope and delivered on the main looper, and the
 * callback is unregistered once the channel closes.
 */
package com.zaltatia.epod.module_presentation._design_system

import android.content.Context
import android.location.Location
import android.os.Looper
import unnamed.DeviceLocationProvider
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import unnamed.LocationCallbackDispatcher

internal suspend fun ProducerScope<Location>.locationUpdatesFlowBlock(
    locationType: Int,
    context: Context,
) {
    val locationClient = DeviceLocationProvider(context)

    val request = LocationRequest.create().apply {
        interval = 1000L
        fastestInterval = 1000L
        // 100 is the high accuracy priority, 102 the balanced power one
        when (locationType) {
            1 -> priority = 100
            2 -> priority = 102
        }
    }

    val callback = LocationCallbackDispatcher(this, 0)

    locationClient
        .requestLocationUpdates(request, callback, Looper.getMainLooper())

    // Removing the same callback instance stops updates after the consumer cancels the flow.
    awaitClose { locationClient.removeLocationUpdates(callback) }
}
