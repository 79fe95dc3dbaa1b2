package com.zaltatia.epod.module_data.model

/**
 * Properties are var, so tokens can be swapped on an existing instance.
 */
data class LoginResponse(
    var accessToken: String,
    var refreshToken: String,
    var idToken: String
)
