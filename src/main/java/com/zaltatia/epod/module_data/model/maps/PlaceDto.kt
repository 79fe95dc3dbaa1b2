/*
 * Gson model joining a LocationDto and an AddressComponentDto list; id maps from "placeId" and
 * address from "formattedAddress".
 */
package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName

data class PlaceDto(
    @SerializedName("placeId")
    val id: String,

    @SerializedName("location")
    val location: LocationDto,

    @SerializedName("addressComponents")
    val addressComponents: List<AddressComponentDto>,

    @SerializedName("formattedAddress")
    val address: String,
)
