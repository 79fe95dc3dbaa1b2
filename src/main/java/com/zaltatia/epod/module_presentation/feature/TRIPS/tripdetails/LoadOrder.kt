/*
 * Fetches one order's load item on the IO dispatcher and hands the outcome to a callback, with
 * loadingState set true around the request.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiFailure
import unnamed.ApiSuccess

suspend fun TripDetailsViewModel.loadOrder(orderId: String, onLoaded: (Any?) -> Unit, onFailed: () -> Unit) {
    loadingState.emit(true)

    val result = withContext(Dispatchers.IO) {
        orderApi.getLoadItemResult(orderId)
    }
    when (result) {
        is ApiSuccess<*> -> onLoaded(result.value)
        is ApiFailure -> onFailed()
    }
    // Cleared only after whichever callback ran has returned.
    loadingState.emit(false)
}
