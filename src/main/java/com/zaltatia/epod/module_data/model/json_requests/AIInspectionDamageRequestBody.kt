/*
 * Gson request body for one damage finding, given by area and type, with an optional attached
 * download. That download needs a url, while its location, timestamp and timezone may be null.
 */
package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AIInspectionDamageRequestBody(
    @SerializedName("area")
    val area: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("attachment_download")
    val attachmentDownload: AttachmentDownload?,
) : Serializable {

    data class AttachmentDownload(
        @SerializedName("url")
        val url: String,
        @SerializedName("location")
        val location: String?,
        @SerializedName("timestamp")
        val timestamp: String?,
        @SerializedName("timezone")
        val timezone: String?,
    )

    companion object {
        /**
         * A fixed serialVersionUID stops Java deserialization from rejecting stored instances
         * after compatible class edits.
         */
        private const val serialVersionUID = -7231422738859900151L
    }
}
