/*
 * Builds an immutable event from string extras in an Android Bundle and decides whether the event
 * needs handling. create accepts the Bundle only when isValid finds the event, object and
 * object-type strings, and throws otherwise; action and timestamp are optional. handleEvent then
 * combines the object-type checks with the list of actions in handleAction.
 */
package com.zaltatia.epod.module_data.model;

import android.os.Bundle;

import java.io.Serializable;

public class RemoteEvent implements Serializable {

    private static final String EVENT_PK = "event_pk";
    private static final String OBJECT_PK = "object_pk";
    private static final String OBJECT_TYPE = "object_type";
    private static final String ACTION = "action";
    private static final String TIMESTAMP = "timestamp";
    private static final String CREATED = "created";
    private static final String DELETED = "deleted";

    private static final long serialVersionUID = 385295517975896019L;

    public final String eventPk;
    public final String objectPk;
    public final String objectType;
    public final String action;
    public final String timestamp;
    public final boolean created;
    public final boolean deleted;

    /**
     * Callers can call isValid first to avoid the exception. Once isValid passes, the "" defaults
     * for the three required keys are never used. created and deleted are read as strings:
     * Boolean.valueOf gives true only for "true" in any letter case, so "1", "yes" or a missing
     * key all give false.
     */
    public static RemoteEvent create(Bundle bundle) {
        if (isValid(bundle)) {
            return new RemoteEvent(
                    bundle.getString(EVENT_PK, ""),
                    bundle.getString(OBJECT_PK, ""),
                    bundle.getString(OBJECT_TYPE, ""),
                    bundle.getString(ACTION),
                    bundle.getString(TIMESTAMP),
                    Boolean.valueOf(bundle.getString(CREATED, "false")),
                    Boolean.valueOf(bundle.getString(DELETED, "false"))
            );
        }
        // Thrown for any Bundle that isValid rejects.
        throw new IllegalArgumentException("Can't create push event, missing extras.");
    }

    public static boolean isValid(Bundle bundle) {
        String eventPk = bundle.getString(EVENT_PK);
        String objectPk = bundle.getString(OBJECT_PK);
        String objectType = bundle.getString(OBJECT_TYPE);

        return eventPk != null
                && objectPk != null
                && objectType != null;
    }

    private RemoteEvent(String eventPk, String objectPk, String objectType, String action, String timestamp, boolean created, boolean delete) {
        this.eventPk = eventPk;
        this.objectPk = objectPk;
        this.objectType = objectType;
        this.action = action;
        this.timestamp = timestamp;
        this.created = created;
        this.deleted = delete;
    }

    /**
     * Matches the action exactly, with case, against six action names; a null action gives false.
     */
    public boolean handleAction() {
        return action != null && (action.equals("dispatch_to_carrier") || action.equals("assign") || action.equals("accept") || action.equals("revision") || action.equals("will_expire") || action.equals("set_driver_instructions"));
    }

    /**
     * Because && binds tighter than ||, this reads as an order or revision with a handled action,
     * or an attachment with any action. For example, type "attachment" with a null action gives
     * true, and type "order" with action "cancel" gives false.
     */
    public boolean handleEvent() {
        return (isLoadObjectType() || isRevisionObjectType()) && handleAction() || isAttachmentObjectType();
    }

    /**
     * objectType is never null for instances built by create, since isValid requires it.
     */
    public boolean isAttachmentObjectType() {
        return objectType.equals("attachment");
    }

    public boolean isLoadObjectType() {
        return objectType.equals("order");
    }

    public boolean isRevisionObjectType() {
        return objectType.equals("revision");
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RemoteEvent{");
        sb.append("eventPk='").append(eventPk).append('\'');
        sb.append(", objectPk='").append(objectPk).append('\'');
        sb.append(", objectType='").append(objectType).append('\'');
        sb.append(", action='").append(action).append('\'');
        sb.append(", timestamp='").append(timestamp).append('\'');
        sb.append(", created=").append(created);
        sb.append(", deleted=").append(deleted);
        sb.append('}');
        return sb.toString();
    }
}
