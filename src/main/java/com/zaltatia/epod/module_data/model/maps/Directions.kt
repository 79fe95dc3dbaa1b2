package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName as AlternativeNames

/**
 * Routes may be empty; nothing here guarantees that a first route exists.
 */
data class Directions(
    @AlternativeNames("routes") val routes: List<Route>,
)
