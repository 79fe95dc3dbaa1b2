package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName as AlternativeNames

/**
 * The JSON key "encodedPaths" differs from the property name; keep the annotation when renaming.
 */
data class OverviewPolyline(
    @AlternativeNames("encodedPaths")
    val encodedPath: String,
)
