/*
 * A small nested value read from the JSON keys object_type, pk and url, and parcelled inside
 * OrderActivity. Its only constructor reads from a Parcel, so the three strings must be written
 * and read in the same order: type, id, url.
 */
package com.zaltatia.epod.module_data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class OrderActivityExtraObject implements Serializable, Parcelable {

    @SerializedName(value = "object_type")
    private String objectType;

    /**
     * The JSON key pk fills objectId.
     */
    @SerializedName(value = "pk")
    private String objectId;

    @SerializedName(value = "url")
    private String objectUrl;

    /**
     * Reads fields in the order writeToParcel writes them, so a change to one method must be made
     * in the other as well.
     */
    public OrderActivityExtraObject(Parcel in) {
        this.objectType = in.readString();
        this.objectId = in.readString();
        this.objectUrl = in.readString();
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getObjectUrl() {
        return objectUrl;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setObjectUrl(String objectUrl) {
        this.objectUrl = objectUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor.
        dest.writeString(this.objectType);
        dest.writeString(this.objectId);
        dest.writeString(this.objectUrl);
    }

    /**
     * The Parcel code looks this up by name, including when OrderActivity reads this object
     * through readParcelable.
     */
    public static final Parcelable.Creator<OrderActivityExtraObject> CREATOR = new Parcelable.Creator<OrderActivityExtraObject>() {
        @Override
        public OrderActivityExtraObject createFromParcel(Parcel source) {
            return new OrderActivityExtraObject(source);
        }

        @Override
        public OrderActivityExtraObject[] newArray(int size) {
            return new OrderActivityExtraObject[size];
        }
    };
}
