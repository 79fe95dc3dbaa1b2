package com.zaltatia.epod.module_presentation.feature.orders.shipper_chat

import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.rxevents.NewMessageChatNotificationEvent
import com.zaltatia.epod.module_data.model.rxevents.ReadChatNotificationEvent
import com.zaltatia.epod.module_data.model.rxevents.TypingChatNotificationEvent

/*
 * A chat with the shipper is the order's discussion: the backend keys it by the load id
 * (chat/v1/discussions/?loadId=), and the chat pushes name that id.
 */

internal val Order.chatThreadSnowflakeId: String?
    get() = id

internal val ReadChatNotificationEvent.chatIds: List<String>
    get() = listOfNotNull(loadId)

internal val NewMessageChatNotificationEvent.orderId: String?
    get() = loadId

internal val NewMessageChatNotificationEvent.latestMessageSnowflakeId: String?
    get() = message.id

internal val TypingChatNotificationEvent.orderId: String?
    get() = loadId
