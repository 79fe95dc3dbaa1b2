/*
 * Gson request body carrying a single non-null destination string.
 */
package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName

data class BOLSendRequestBody(
    @SerializedName("destination")
    val destination: String
)
