/*
 * Wraps a single vehicle model string as a data value.
 */
package com.zaltatia.epod.module_data.model

data class VehicleModel(
    val model: String
)
