/*
 * Request body whose optional vehicles list Gson serializes under the key "vehicles".
 */
package com.zaltatia.epod.module_data.model

import com.google.gson.annotations.SerializedName

data class NullableEditOrderRequest(
        @field:SerializedName("vehicles")
        val vehicles: List<EditOrderRequest.NullableEditOrderRequestVehicle>? = null
)
