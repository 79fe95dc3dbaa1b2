/*
 * Gson request body for accepting an order. driverUrl is written under the "driver" key, alongside
 * pickup and delivery estimate dates, timeframes and reasons, and every field may be null.
 */
package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName

data class AcceptOrderRequestBody(
    @SerializedName("driver") val driverUrl: String?,
    @SerializedName("pickup_estimate_date") val pickupEstimateDate: String?,
    @SerializedName("delivery_estimate_date") val deliveryEstimateDate: String?,
    @SerializedName("pickup_estimate_timeframe") val pickupEstimateTimeframe: String?,
    @SerializedName("pickup_estimate_reason") val pickupEstimateReason: String?,
    @SerializedName("delivery_estimate_timeframe") val deliveryEstimateTimeframe: String?,
    @SerializedName("delivery_estimate_reason") val deliveryEstimateReason: String?
)
