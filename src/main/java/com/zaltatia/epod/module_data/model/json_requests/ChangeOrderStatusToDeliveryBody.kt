/*
 * Gson request body with a non-null delivery date, plus a nullable send-status-update flag, pickup
 * date and email.
 */
package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName

data class ChangeOrderStatusToDeliveryBody(
    @SerializedName("delivery_date") val deliveryDate: String,
    @SerializedName("send_status_update") val sendStatusUpdate: Boolean?,
    @SerializedName("pickup_date") val pickupDate: String?,
    @SerializedName("email") val email: String?,
)
