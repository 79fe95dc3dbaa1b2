package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName as AlternativeNames

/**
 * Each route carries exactly one non-null overview polyline.
 */
data class Route(
    @AlternativeNames("overviewPolyline")
    val overviewPolyline: OverviewPolyline,
)
