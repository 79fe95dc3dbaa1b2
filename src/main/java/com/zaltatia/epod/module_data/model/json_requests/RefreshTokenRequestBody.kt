package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName as AlternativeNames

/**
 * Request body holding only the refresh token, which is non-null.
 */
data class RefreshTokenRequestBody (
    @AlternativeNames("refreshToken")
    val refreshToken: String
)
