/*
 * Models a chat discussion tied to a load, holding its messages and recipient, and builds Message
 * values from three sources: plain text, a Firebase RemoteMessage data map, or an Android Bundle.
 * The RemoteMessage and Bundle builders read the same keys and apply the same defaults, so equal
 * key values give equal Messages on both paths. Missing creator strings become empty, while the
 * creator picture, creation time and message id stay null. Messages are immutable, and marking one
 * read yields a new copy.
 */
package com.zaltatia.epod.module_data.model

import android.os.Bundle

import com.google.firebase.messaging.RemoteMessage

/**
 * By default the initiator is USER and the recipient is COMPANY, and id stays null unless one is
 * passed in.
 */
data class ChatDiscussion(
    val id: String? = null,
    val loadId: String,
    val messages: List<Message>,
    val recipientId: String,
    val initiatorType: String = "USER",
    val recipientType: String = "COMPANY"
) {

    data class Creator(
        val companyExternalId: String,
        val email: String,
        val externalId: String,
        val id: String,
        val name: String,
        val phoneNumber: String,
        val profilePictureUrl: String?
    )


    data class Message(
        val content: String,
        val createdAt: String? = null,
        val creator: Creator? = null,
        val id: String? = null,
        val isRead: Boolean? = null
    ) {
        companion object {
            /**
             * Builds an outgoing message from text alone, leaving creator, time, id and read flag
             * null.
             */
            fun from(message: String): Message {
                return Message(
                    content = message
                )
            }

            fun from(remoteMessage: RemoteMessage): Message {
                val data = remoteMessage.data
                // Absent keys fall back to empty strings so that the non-null Creator fields can
                // be filled, and a Creator is built even when no creator key is present.
                val content = data["message_content"] ?: ""
                val creatorCompanyId = data["message_creator_companyExternalId"] ?: ""
                val creatorEmail = data["message_creator_email"] ?: ""
                val creatorExternalId = data["message_creator_externalId"] ?: ""
                val creatorId = data["message_creator_id"] ?: ""
                val creatorName = data["message_creator_name"] ?: ""
                val creatorPhoneNumber = data["message_creator_phoneNumber"] ?: ""
                val creatorProfilePicture = data["message_creator_profilePicture"]
                val createdAt = data["message_id_createdAt"]
                val id = data["message_id"]
                // A present value other than a case-insensitive "true" parses to false, but a
                // missing key counts as read.
                val isRead = data["message_isRead"]?.toBoolean() ?: true
                val creator = Creator(
                    companyExternalId = creatorCompanyId,
                    email = creatorEmail,
                    externalId = creatorExternalId,
                    id = creatorId,
                    name = creatorName,
                    phoneNumber = creatorPhoneNumber,
                    profilePictureUrl = creatorProfilePicture
                )
                return Message(
                    content = content,
                    createdAt = createdAt,
                    creator = creator,
                    id = id,
                    isRead = isRead
                )
            }

            /**
             * Mirrors the RemoteMessage builder key for key, but getString returns null for a key
             * whose value is not a String, so that key takes the same default as a missing one.
             */
            fun from(bundle: Bundle): Message {
                val content = bundle.getString("message_content") ?: ""
                val creatorCompanyId = bundle.getString("message_creator_companyExternalId") ?: ""
                val creatorEmail = bundle.getString("message_creator_email") ?: ""
                val creatorExternalId = bundle.getString("message_creator_externalId") ?: ""
                val creatorId = bundle.getString("message_creator_id") ?: ""
                val creatorName = bundle.getString("message_creator_name") ?: ""
                val creatorPhoneNumber = bundle.getString("message_creator_phoneNumber") ?: ""
                val creatorProfilePicture = bundle.getString("message_creator_profilePicture")
                val createdAt = bundle.getString("message_id_createdAt")
                val id = bundle.getString("message_id")
                val isRead = bundle.getString("message_isRead")?.toBoolean() ?: true
                val creator = Creator(
                    companyExternalId = creatorCompanyId,
                    email = creatorEmail,
                    externalId = creatorExternalId,
                    id = creatorId,
                    name = creatorName,
                    phoneNumber = creatorPhoneNumber,
                    profilePictureUrl = creatorProfilePicture
                )
                return Message(
                    content = content,
                    createdAt = createdAt,
                    creator = creator,
                    id = id,
                    isRead = isRead
                )
            }
        }

        /**
         * Returns a copy with isRead set to true and leaves this instance unchanged.
         */
        fun makeAsRead(): Message {
            return this.copy(isRead = true)
        }
    }

}
