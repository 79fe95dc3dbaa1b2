package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName as AlternativeNames

/**
 * Coordinates are held as Double degrees, with no range check applied.
 */
data class LocationDto(
    @AlternativeNames("lat")
    val lat: Double,

    @AlternativeNames("lng")
    val lng: Double,
)
