package com.zaltatia.epod.module_data.model.json_requests

import com.zaltatia.epod.module_data.model.Posting
import com.google.gson.annotations.SerializedName as FV0

/**
 * entity holds a whole Posting rather than an id.
 */
data class LoadScoutNotification(
    @FV0("id") val id: String,
    @FV0("status") val status: LoadScoutNotificationStatus,
    @FV0("entity") val entity: Posting
) {
    /**
     * Each constant pairs with a lowercase FV0 string, so any added status needs its own string.
     */
    enum class LoadScoutNotificationStatus {
        @FV0("new") NEW,
        @FV0("sent") SENT,
        @FV0("seen") SEEN,
        @FV0("read") READ,
        @FV0("deleted") DELETED,
        @FV0("archived") ARCHIVED
    }
}
