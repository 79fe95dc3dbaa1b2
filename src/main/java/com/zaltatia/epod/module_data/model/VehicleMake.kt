/*
 * Wraps a single vehicle make string as a data value.
 */
package com.zaltatia.epod.module_data.model

data class VehicleMake(
    val make: String
)
