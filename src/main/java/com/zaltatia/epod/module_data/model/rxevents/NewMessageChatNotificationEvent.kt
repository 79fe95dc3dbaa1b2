package com.zaltatia.epod.module_data.model.rxevents

import com.zaltatia.epod.module_data.model.ChatDiscussion

/**
 * New incoming message
 * @param message New received message
 * @param loadId Load identifier
 *
 */
data class NewMessageChatNotificationEvent(
    val loadId : String?,
    val message: ChatDiscussion.Message
)
