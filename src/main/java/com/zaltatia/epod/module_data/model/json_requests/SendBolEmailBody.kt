package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName as AlternativeNames

/**
 * destination is sent as given, with no format check here.
 */
data class SendBolEmailBody(
    @AlternativeNames("destination")
    val destination: String
)
