package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName as AlternativeNames

data class PredictionsDto(
    @AlternativeNames("placeId")
    val placeId: String,

    @AlternativeNames("structuredFormatting")
    val structuredFormatting: StructuredFormatting,
) {
    /**
     * Always inserts ", ", e.g. "Main St" and "Springfield" give "Main St, Springfield"; an empty
     * secondaryText leaves a trailing ", ".
     */
    fun getFullText(): String =
        structuredFormatting.mainText + ", " + structuredFormatting.secondaryText

}
