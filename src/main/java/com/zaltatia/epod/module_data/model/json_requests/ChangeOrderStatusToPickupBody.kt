/*
 * Gson request body pairing a required pickup date string with a nullable email.
 */
package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName

data class ChangeOrderStatusToPickupBody(
    @SerializedName("pickup_date") val pickupDate:String,
    @SerializedName("email") val email: String?
)
