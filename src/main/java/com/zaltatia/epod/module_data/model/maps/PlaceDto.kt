package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName as AlternativeNames

/**
 * The JSON keys "placeId" and "formattedAddress" map onto the differently named id and address.
 */
data class PlaceDto(
    @AlternativeNames("placeId")
    val id: String,

    @AlternativeNames("location")
    val location: LocationDto,

    @AlternativeNames("addressComponents")
    val addressComponents: List<AddressComponentDto>,

    @AlternativeNames("formattedAddress")
    val address: String,
)
