package com.zaltatia.epod.module_data.model

import unnamed.AlternativeNames

/**
 * vehicles defaults to null, so it may be left out.
 */
data class NullableEditOrderRequest(
        @field:AlternativeNames("vehicles")
        val vehicles: List<EditOrderRequest.NullableEditOrderRequestVehicle>? = null
)
