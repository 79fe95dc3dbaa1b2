/*
 * Gson model holding two doubles read from the JSON keys "lat" and "lng".
 */
package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName

data class LocationDto(
    @SerializedName("lat")
    val lat: Double,

    @SerializedName("lng")
    val lng: Double,
)
