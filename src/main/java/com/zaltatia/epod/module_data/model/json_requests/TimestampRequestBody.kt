package com.zaltatia.epod.module_data.model.json_requests

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import com.google.gson.annotations.SerializedName

data class TimestampRequestBody (
    @SerializedName("timestamp")
    val timestamp: String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").run {
        /**
         * Evaluated on every construction, so each instance records its own creation time,
         * formatted in UTC.
         */
        timeZone = TimeZone.getTimeZone("UTC")
        format(Date())
    }
)
