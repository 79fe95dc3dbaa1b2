/*
 * Holds an authentication reply: access, id and refresh tokens, the token type and an integer
 * expiry, all required.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model

data class MonkVisionAuthResponse(
    val access_token: String,
    val expires_in: Int,
    val id_token: String,
    val refresh_token: String,
    val token_type: String
)
