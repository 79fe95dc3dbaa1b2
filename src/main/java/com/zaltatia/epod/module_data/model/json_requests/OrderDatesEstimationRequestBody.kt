/*
 * Gson request body that sends pickup and delivery estimate dates, which are both required, each
 * with a nullable timeframe and reason.
 */
package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName

/**
 * The dates are plain strings, so their format is whatever the caller passes, because nothing here
 * parses or checks them.
 */
data class OrderDatesEstimationRequestBody(
    @SerializedName("pickup_estimate_date") val pickupEstimateDate: String,
    @SerializedName("delivery_estimate_date") val deliveryEstimateDate: String,
    @SerializedName("pickup_estimate_timeframe") val pickupEstimateTimeframe: String?,
    @SerializedName("pickup_estimate_reason") val pickupEstimateReason: String?,
    @SerializedName("delivery_estimate_timeframe") val deliveryEstimateTimeframe: String?,
    @SerializedName("delivery_estimate_reason") val deliveryEstimateReason: String?
)
