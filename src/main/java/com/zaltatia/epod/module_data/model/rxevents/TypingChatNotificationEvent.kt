package com.zaltatia.epod.module_data.model.rxevents

/**
 * Typing event
 * @param loadId Load identifier
 * @param actorName Name of user who typing event coming from
 * @param actorId User id
 *
 */
data class TypingChatNotificationEvent(
    val loadId : String?,
    val actorName: String?,
    val actorId: String?
)
