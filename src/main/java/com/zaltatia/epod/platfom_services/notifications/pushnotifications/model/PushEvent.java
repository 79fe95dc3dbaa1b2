/*
 * Holds one push message as Gson reads it, binding snake_case JSON keys to fields through
 * @SerializedName, and converts its generic new_value into a class chosen at run time.
 * setValueType must be called before getNewValueAsObject. The first non-null conversion is cached
 * on the instance, so a later setValueType does not change what is returned.
 */
package com.zaltatia.epod.platfom_services.notifications.pushnotifications.model;

import com.google.gson.Gson;

import java.io.Serializable;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.bind.JsonTreeWriter;

import unnamed.AppProviders;

/**
 * Push messages dto.
 */
public class PushEvent<T> implements Serializable {
    private static final long serialVersionUID = -3856562121888649273L;

    private String url;
    private String id;
    @SerializedName("object_type")
    private String objectType;
    @SerializedName("object_pk")
    private String objectPk;
    private boolean created;
    private boolean deleted;
    private String action;
    @SerializedName("new_value")
    private T newValue;
    @SerializedName("actor_id")
    private String actorId;
    private String timestamp;

    private T newValueAsObject;
    private Class valueType;

    public final String getAction() {
        return action;
    }

    public final String getActorId() {
        return actorId;
    }

    public final String getId() {
        return id;
    }

    public final Object getNewValueAsObject() {
        if (valueType == null)
            throw new IllegalArgumentException("Set the value type first! obj.setValueType(type)");
        // A null result from an earlier call leaves the cache empty, so the conversion repeats on
        // every call until a value comes back.
        if (newValueAsObject == null) {
            final Gson gson = AppProviders.provideGson();
            final T value = this.newValue;
            // Convert the raw value to a JSON tree, then parse it as the requested type
            JsonElement tree;
            // JsonNull prints as "null", which Gson parses back to null for any object type.
            if (value == null) {
                tree = JsonNull.INSTANCE;
            } else {
                final JsonTreeWriter writer = new JsonTreeWriter();
                // The runtime class is used because T is erased, so the value is written with the
                // fields it actually has.
                gson.toJson(value, value.getClass(), writer);
                tree = writer.get();
            }
            // Going through JSON text lets valueType's own field bindings read the data.
            newValueAsObject = (T) gson.fromJson(tree.toString(), valueType);
        }
        return newValueAsObject;
    }

    public final String getObjectPk() {
        return objectPk;
    }

    public final String getObjectType() {
        return objectType;
    }

    public final boolean isCreated() {
        return created;
    }

    public final boolean isDeleted() {
        return deleted;
    }

    public final void setValueType(Class valueType) {
        this.valueType = valueType;
    }

    @Override
    public final String toString() {
        // action and timestamp are not included.
        return new StringBuilder("PushEvent{url='").append(url)
                .append("', id='").append(id)
                .append("', objectType='").append(objectType)
                .append("', objectPk='").append(objectPk)
                .append("', created=").append(created)
                .append(", deleted=").append(deleted)
                .append(", newValue=").append(newValue)
                .append(", actorId='").append(actorId).append("'}").toString();
    }
}
