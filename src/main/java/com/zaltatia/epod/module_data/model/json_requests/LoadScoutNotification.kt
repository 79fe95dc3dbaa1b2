package com.zaltatia.epod.module_data.model.json_requests

import com.zaltatia.epod.module_data.model.Posting
import com.google.gson.annotations.SerializedName

/**
 * entity holds a whole Posting rather than an id.
 */
data class LoadScoutNotification(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: LoadScoutNotificationStatus,
    @SerializedName("entity") val entity: Posting
) {
    /**
     * Each constant pairs with a lowercase SerializedName string, so any added status needs its own string.
     */
    enum class LoadScoutNotificationStatus {
        @SerializedName("new") NEW,
        @SerializedName("sent") SENT,
        @SerializedName("seen") SEEN,
        @SerializedName("read") READ,
        @SerializedName("deleted") DELETED,
        @SerializedName("archived") ARCHIVED
    }
}
