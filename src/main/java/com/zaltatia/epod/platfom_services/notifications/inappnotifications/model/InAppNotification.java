/*
 * Serializable value object for an in-app message, holding a title, message text, a type code and
 * a display length filled in from a builder.
 */
package com.zaltatia.epod.platfom_services.notifications.inappnotifications.model;

import java.io.Serializable;

import unnamed.InAppNotificationBuilder;

public class InAppNotification implements Serializable {
    /**
     * Fixed so that instances serialized earlier stay readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1917897889448474420L;
    private final String title;
    private final String message;
    private final int type;
    private final int length;

    public InAppNotification(InAppNotificationBuilder notificationBuilder) {
        this.title = notificationBuilder.title;
        this.message = notificationBuilder.message;
        this.type = notificationBuilder.type;
        // Always 5000, whatever the builder holds.
        this.length = 5000;
    }

    public final int getLength() {
        return length;
    }

    public final String getMessage() {
        return message;
    }
    public final String getTitle(){return title;}

    public final int getType() {
        return type;
    }

    @Override
    public final String toString() {
        // The title is left out of this text.
        return "InAppNotification{" +
                "message='" + message + '\'' +
                ", type=" + type +
                ", length=" + length +
                '}';
    }
}
