package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName as FV0

/**
 * The list may be empty; every Damage needs a non-null location, note and externalId.
 */
data class OtherTypeDamagesRequestBody(
    @FV0("damages") val damages: List<Damage>
) {
    data class Damage(
        @FV0("location") val location: String,
        @FV0("note") val note: String,
        @FV0("external_id") val externalId: String
    )
}
