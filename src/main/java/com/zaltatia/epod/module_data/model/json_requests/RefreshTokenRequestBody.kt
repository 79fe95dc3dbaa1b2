/*
 * Gson request body sending one string under the JSON key "refreshToken".
 */
package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequestBody (
    @SerializedName("refreshToken")
    val refreshToken: String
)
