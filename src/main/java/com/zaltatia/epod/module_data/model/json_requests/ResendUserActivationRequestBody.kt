/*
 * Gson request body serializing a single string to the JSON key "method".
 */
package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName

data class ResendUserActivationRequestBody  (
    @SerializedName("method")
    val method :  String
)
