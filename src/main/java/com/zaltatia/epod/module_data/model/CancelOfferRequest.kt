/*
 * Carries the optional reason sent when an offer is cancelled.
 */
package com.zaltatia.epod.module_data.model

data class CancelOfferRequest(
    val cancel_reason: String?
)
