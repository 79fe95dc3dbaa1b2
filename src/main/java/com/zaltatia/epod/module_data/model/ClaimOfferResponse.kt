/*
 * Wraps a response whose nested posting carries a single order_id string.
 */
package com.zaltatia.epod.module_data.model

data class ClaimOfferResponse(
    val posting: Posting
) {
    data class Posting(
        val order_id: String
    )
}
