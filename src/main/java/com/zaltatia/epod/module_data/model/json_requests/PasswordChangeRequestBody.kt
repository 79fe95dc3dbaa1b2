/*
 * Gson request body that sends the old and new passwords as old_password and new_password.
 */
package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName

data class PasswordChangeRequestBody(
    @SerializedName("old_password") val oldPassword: String,
    @SerializedName("new_password") val newPassword: String
)
