/*
 * Gson request body sending one string under the JSON key "destination".
 */
package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName

data class SendBolEmailBody(
    @SerializedName("destination")
    val destination: String
)
