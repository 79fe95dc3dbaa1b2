/*
 * Plain latitude/longitude pair used as a history item's position.
 */
package com.zaltatia.epod.module_data.model

data class OrderLocationSharingLocation(
    val latitude: Double,
    val longitude: Double
)
