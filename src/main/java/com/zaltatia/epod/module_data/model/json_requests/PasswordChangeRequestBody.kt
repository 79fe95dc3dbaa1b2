package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName as FV0

/**
 * Both are required; nothing here compares them or checks the new one.
 */
data class PasswordChangeRequestBody(
    @FV0("old_password") val oldPassword: String,
    @FV0("new_password") val newPassword: String
)
