package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName as FV0

/**
 * Both estimate dates are required, while each timeframe and reason is nullable on its own.
 */
data class OrderDatesEstimationRequestBody(
    @FV0("pickup_estimate_date") val pickupEstimateDate: String,
    @FV0("delivery_estimate_date") val deliveryEstimateDate: String,
    @FV0("pickup_estimate_timeframe") val pickupEstimateTimeframe: String?,
    @FV0("pickup_estimate_reason") val pickupEstimateReason: String?,
    @FV0("delivery_estimate_timeframe") val deliveryEstimateTimeframe: String?,
    @FV0("delivery_estimate_reason") val deliveryEstimateReason: String?
)
