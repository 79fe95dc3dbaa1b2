/*
 * Request body carrying the chosen offer, which may be null.
 */
package com.zaltatia.epod.module_data.model

data class AcceptOfferRequest(
	val offer: String?
)
