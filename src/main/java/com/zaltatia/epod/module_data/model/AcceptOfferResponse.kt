/*
 * Response body with a single non-null order_id string.
 */
package com.zaltatia.epod.module_data.model

data class AcceptOfferResponse(
	val order_id: String
)
