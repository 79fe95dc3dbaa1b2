package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName as AlternativeNames

/**
 * Both parts are non-null and are joined by PredictionsDto.getFullText.
 */
data class StructuredFormatting(
    @AlternativeNames("mainText")
    val mainText: String,

    @AlternativeNames("secondaryText")
    val secondaryText: String,
)
