/*
 * Loads a trip plan, publishing Loading and then the mapped result to tripState; on success it
 * also publishes the route's points to polylineState.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails

import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_data.model.asResource
import com.zaltatia.epod.module_data.remote.CallToResultMapper
import com.zaltatia.epod.module_data.model.Trip
import com.google.maps.android.PolyUtil.decode as decodePolyline

suspend fun TripDetailsViewModel.loadTrip(id: String) {
    tripState.emit(Resource.Loading())
    // The request is enqueued with the callback the mapper supplies, and its outcome comes back as
    // res.
    val res = CallToResultMapper.mapRequestCallbackToKResult<Trip> { orderApi.getTripPlan(id).enqueue(it) }
    tripState.emit(res.asResource())

    // On failure polylineState is not emitted to, so it keeps whatever points it last held.
    if (res.isSuccess) {
        val loadedTrip = res.getOrThrow()

        // Decode the route's encoded polyline into points; no polyline yields an empty list
        loadedTrip.route.polyline?.let {
            val polygonPoints = decodePolyline(it)
            polylineState.emit(polygonPoints)
        } ?: polylineState.emit(emptyList())
    }
}
