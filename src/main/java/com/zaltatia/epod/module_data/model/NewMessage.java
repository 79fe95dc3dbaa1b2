/*
 * Immutable message request holding a load id, a list of chat messages, a recipient id, and
 * initiator and recipient types. The second constructor fills in default types from bit flags and
 * then passes everything to the first.
 */
package com.zaltatia.epod.module_data.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewMessage {
    private final String loadId;
    private final List<ChatDiscussion.Message> messages;
    private final String recipientId;
    private final String initiatorType;
    private final String recipientType;

    public NewMessage(
            String loadId,
            List<ChatDiscussion.Message> messages,
            String recipientId,
            String initiatorType,
            String recipientType
    ) {
        this.loadId = loadId;
        this.messages = messages;
        this.recipientId = recipientId;
        this.initiatorType = initiatorType;
        this.recipientType = recipientType;
    }

    // Falls back to the "USER" initiator and "COMPANY" recipient types for the parameters flagged in the mask.
    public NewMessage(
            String loadId,
            List messages,
            String recipientId,
            String initiatorType,
            String recipientType,
            int defaultsMask,
            DefaultConstructorMarker marker
    ) {
        // Only bits 8 and 0x10 are read: a mask of 8 sets initiatorType to USER, 0x10 sets
        // recipientType to COMPANY, and 0x18 sets both. Other bits and the marker are ignored, and
        // the untyped messages list is passed on unchecked.
        this(loadId, messages, recipientId,
                (defaultsMask & 8) != 0 ? "USER" : initiatorType,
                (defaultsMask & 0x10) != 0 ? "COMPANY" : recipientType);
    }

    public final String getInitiatorType() { return initiatorType; }
    public final String getLoadId() { return loadId; }
    public final List<ChatDiscussion.Message> getMessages() { return messages; }
    public final String getRecipientId() { return recipientId; }
    public final String getRecipientType() { return recipientType; }
}
