package com.zaltatia.epod.module_data.model

import com.google.gson.annotations.SerializedName as FV0

/**
 * orderId is nullable, so a body can be built without an id.
 */
data class CreateBookmarkBody(
    @FV0("loadId")
    val orderId: String?
)
