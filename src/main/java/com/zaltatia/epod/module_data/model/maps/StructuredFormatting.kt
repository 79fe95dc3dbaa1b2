/*
 * Gson model of two strings, mainText and secondaryText, which PredictionsDto.getFullText joins
 * with a comma.
 */
package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName

data class StructuredFormatting(
    @SerializedName("mainText")
    val mainText: String,

    @SerializedName("secondaryText")
    val secondaryText: String,
)
