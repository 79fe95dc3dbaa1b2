/*
 * Bridges a single location request into this producer channel: a non-null fix is offered with
 * trySend, a null result closes the channel without error, and a failure closes it with the
 * exception. After a fix arrives the channel stays open until the consumer cancels it.
 */
package com.zaltatia.epod.module_presentation._design_system

import android.content.Context
import android.location.Location
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import unnamed.DeviceLocationProvider
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource

/**
 * Emits a current fix from the device location provider through this producer scope, at high accuracy for locationType 1.
 */
internal suspend fun ProducerScope<Location>.currentLocationFlowBlock(
    locationType: Int,
    context: Context,
) {
    val client = DeviceLocationProvider(context)

    val locationRequester = CancellationTokenSource()

    // Any value other than 1, such as 0 or 2, selects balanced power accuracy.
    val priority = if (locationType == 1) Priority.PRIORITY_HIGH_ACCURACY else Priority.PRIORITY_BALANCED_POWER_ACCURACY

    client.getCurrentLocation(priority, locationRequester.token)
        .addOnSuccessListener { location -> if (location != null) trySend(location as Location) else close() }
        .addOnFailureListener { e -> close(e) }

    // Cancelling the token when the channel closes abandons a request that is still pending.
    awaitClose { locationRequester.cancel() }
}
