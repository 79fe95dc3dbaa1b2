/*
 * Gson model of a prediction holding placeId and a StructuredFormatting.
 */
package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName

data class PredictionsDto(
    @SerializedName("placeId")
    val placeId: String,

    @SerializedName("structuredFormatting")
    val structuredFormatting: StructuredFormatting,
) {
    /**
     * Joins the two texts with ", ", so "A" and "B" give "A, B".
     */
    fun getFullText(): String =
        structuredFormatting.mainText + ", " + structuredFormatting.secondaryText

}
