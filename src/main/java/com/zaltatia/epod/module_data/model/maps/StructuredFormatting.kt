package com.zaltatia.epod.module_data.model.maps

import unnamed.AlternativeNames

/**
 * Both parts are non-null and are joined by PredictionsDto.getFullText.
 */
data class StructuredFormatting(
    @AlternativeNames("mainText")
    val mainText: String,

    @AlternativeNames("secondaryText")
    val secondaryText: String,
)
