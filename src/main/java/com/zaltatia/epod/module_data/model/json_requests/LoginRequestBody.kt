package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName as FV0

/**
 * Both fields are required Strings; nothing here trims or checks them.
 */
data class LoginRequestBody(@FV0("username") val username: String, @FV0("password") val password: String)
