/*
 * Gson model wrapping the OverviewPolyline read from "overviewPolyline".
 */
package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName

data class Route(
    @SerializedName("overviewPolyline")
    val overviewPolyline: OverviewPolyline,
)
