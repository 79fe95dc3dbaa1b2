package com.zaltatia.epod.module_data.model.json_requests

import unnamed.AlternativeNames

/**
 * Request body holding only the refresh token, which is non-null.
 */
data class RefreshTokenRequestBody (
    @AlternativeNames("refreshToken")
    val refreshToken: String
)
