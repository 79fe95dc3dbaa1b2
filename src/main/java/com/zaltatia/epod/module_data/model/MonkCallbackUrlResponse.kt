/*
 * Wraps a response that carries a single url string.
 */
package com.zaltatia.epod.module_data.model

data class MonkCallbackUrlResponse(
    val url: String
)
