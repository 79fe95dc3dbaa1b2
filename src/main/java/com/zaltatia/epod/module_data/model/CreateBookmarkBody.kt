/*
 * Request body whose nullable orderId is serialized by Gson under the key loadId.
 */
package com.zaltatia.epod.module_data.model

import com.google.gson.annotations.SerializedName

data class CreateBookmarkBody(
    @SerializedName("loadId")
    val orderId: String?
)
