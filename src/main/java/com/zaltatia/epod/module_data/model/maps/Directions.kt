/*
 * Gson model whose only content is the Route list parsed from "routes".
 */
package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName

data class Directions(
    @SerializedName("routes") val routes: List<Route>,
)
