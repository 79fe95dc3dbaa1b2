/*
 * Holds one point of an order's location-sharing history with its timestamp and status, and
 * converts it to and from Android Location and Maps LatLng. Each conversion builds a fresh object
 * on every call.
 */
package com.zaltatia.epod.module_data.model

import android.location.Location
import com.google.android.gms.maps.model.LatLng

data class OrderLocationSharingHistoryItem(
    val location: OrderLocationSharingLocation,

    val timestamp: String,

    val status: String
) {

    companion object {
        const val STATUS_ONGOING = "ongoing"
        const val STATUS_STOPPED = "stopped"

        /**
         * Only the coordinates are copied; timestamp and status are set empty.
         */
        fun fromLocation(location: Location): OrderLocationSharingHistoryItem {
            return OrderLocationSharingHistoryItem(
                location = OrderLocationSharingLocation(
                    latitude = location.latitude,
                    longitude = location.longitude
                ),
                timestamp = "",
                status = ""
            )
        }
    }

    fun getLatLng(): LatLng {
        return LatLng(location.latitude, location.longitude)
    }

    val loc: Location
        get() = Location("").apply {
            latitude = location.latitude
            longitude = location.longitude
        }


}
