package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName as AlternativeNames

/**
 * Unlike PlaceDto, the id here is nullable, so callers must handle a missing place id.
 */
data class PlaceIdDto(
    @AlternativeNames("placeId")
    val id: String?,
)
