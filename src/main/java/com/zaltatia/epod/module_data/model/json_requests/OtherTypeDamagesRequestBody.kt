/*
 * Gson request body that wraps a list of damage entries, each giving a location, a note and an
 * external id as non-null strings.
 */
package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName

data class OtherTypeDamagesRequestBody(
    @SerializedName("damages") val damages: List<Damage>
) {
    data class Damage(
        @SerializedName("location") val location: String,
        @SerializedName("note") val note: String,
        @SerializedName("external_id") val externalId: String
    )
}
