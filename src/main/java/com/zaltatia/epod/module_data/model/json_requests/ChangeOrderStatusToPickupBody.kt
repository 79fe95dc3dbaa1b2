package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName as FV0

/**
 * pickupDate is required while email may be null; nothing here checks the format of either.
 */
data class ChangeOrderStatusToPickupBody(
    @FV0("pickup_date") val pickupDate:String,
    @FV0("email") val email: String?
)
