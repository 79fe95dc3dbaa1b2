package com.zaltatia.epod.module_data.model.rxevents

/**
 * On message marked as read
 * @param loadId Load identifier
 *
 */
data class ReadChatNotificationEvent(
    val loadId : String?,
)
