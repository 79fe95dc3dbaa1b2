/*
 * Gson model with one nullable id read from "placeId"; callers must handle null.
 */
package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName

data class PlaceIdDto(
    @SerializedName("placeId")
    val id: String?,
)
