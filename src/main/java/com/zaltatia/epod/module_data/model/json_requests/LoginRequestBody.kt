/*
 * Gson request body that carries the username and password under JSON keys of the same names.
 */
package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName

data class LoginRequestBody(@SerializedName("username") val username: String, @SerializedName("password") val password: String)
