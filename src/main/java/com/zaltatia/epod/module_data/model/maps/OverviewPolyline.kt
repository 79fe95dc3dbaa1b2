/*
 * Gson model reading the string at JSON key "encodedPaths" into encodedPath.
 */
package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName

data class OverviewPolyline(
    @SerializedName("encodedPaths")
    val encodedPath: String,
)
