package com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist

import retrofit2.Call
import unnamed.ApiCallback
import unnamed.OrderApi

/**
 * The trip planner requests of the trip screens, on the app's API service. A status change to
 * ARCHIVED archives the trip; any other status deletes it.
 */
object TripsApi {
    fun findAllTripsByDriverId(driverId: String) =
        Request(OrderApi.apiService.getTrips("application/json", driverId), false)

    fun changeStatusOfTrip(tripId: String, tripStatus: TripStatusChangeRequest) =
        if (tripStatus.status == TripStatus.ARCHIVED.name) {
            Request(OrderApi.apiService.archiveTrip(tripId), false)
        } else {
            Request(OrderApi.apiService.deleteTrip(tripId), true)
        }

    fun getTripPlan(tripId: String) = Request(OrderApi.apiService.getTripPlan(tripId), false)

    fun getLoadItemResult(orderId: String) = OrderApi.getLoadItemResult(orderId)

    data class TripStatusChangeRequest(val is_active: Boolean, val status: String)

    /** A call that is sent once enqueue hands it a callback; noBody is true for calls without a body. */
    class Request<T>(private val call: Call<T>, private val noBody: Boolean) {
        fun enqueue(callback: ApiCallback<*>) {
            OrderApi.executor.enqueueCall(call, callback, noBody)
        }
    }
}
