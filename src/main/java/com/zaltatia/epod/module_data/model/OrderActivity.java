/*
 * Holds one activity record that Gson reads from JSON, where each field's annotation names the
 * JSON key that fills it, such as timestamp into activityDate and extra_object into a nested
 * OrderActivityExtraObject. Each field has a plain getter and setter with no checks, so any field
 * is null when its key is absent. The record also passes between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, and the nested object travels through its own Parcelable code. It is also Serializable,
 * which only works because the nested type is Serializable too.
 */
package com.zaltatia.epod.module_data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class OrderActivity implements Serializable, Parcelable {

    @SerializedName(value = "id")
    private String id;

    /**
     * The JSON key timestamp fills this field, and the value stays an unparsed String.
     */
    @SerializedName(value = "timestamp")
    private String activityDate;

    @SerializedName(value = "event_type_category")
    private String eventTypeCategory;

    @SerializedName(value = "event_type")
    private String eventType;

    @SerializedName(value = "load_id")
    private String loadId;

    @SerializedName(value = "actor_id")
    private String actorId;

    @SerializedName(value = "shipper_id")
    private String shipperId;

    @SerializedName(value = "carrier_id")
    private String carrierId;

    @SerializedName(value = "actor_company_id")
    private String actorCompanyId;

    /**
     * The actor, load, shipper, carrier and actor_company keys fill the Url fields, which are
     * separate from the matching _id keys.
     */
    @SerializedName(value = "actor")
    private String actorUrl;

    @SerializedName(value = "load")
    private String loadUrl;

    @SerializedName(value = "shipper")
    private String shipperUrl;

    @SerializedName(value = "carrier")
    private String carrierUrl;

    @SerializedName(value = "actor_company")
    private String actorCompanyUrl;

    /**
     * Stays null when extra_object is missing from the JSON.
     */
    @SerializedName(value = "extra_object")
    private OrderActivityExtraObject orderActivityExtraObject;

    /**
     * No-argument constructor that builds an empty record; Gson uses it when it deserializes.
     */
    public OrderActivity() {
    }

    public String getActivityDate() {
        return activityDate;
    }

    public String getActorCompanyId() {
        return actorCompanyId;
    }

    public String getActorCompanyUrl() {
        return actorCompanyUrl;
    }

    public String getActorId() {
        return actorId;
    }

    public String getActorUrl() {
        return actorUrl;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public String getCarrierUrl() {
        return carrierUrl;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventTypeCategory() {
        return eventTypeCategory;
    }

    public String getId() {
        return id;
    }

    public String getLoadId() {
        return loadId;
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public OrderActivityExtraObject getOrderActivityExtraObject() {
        return orderActivityExtraObject;
    }

    public String getShipperId() {
        return shipperId;
    }

    public String getShipperUrl() {
        return shipperUrl;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public void setActorCompanyId(String actorCompanyId) {
        this.actorCompanyId = actorCompanyId;
    }

    public void setActorCompanyUrl(String actorCompanyUrl) {
        this.actorCompanyUrl = actorCompanyUrl;
    }

    public void setActorId(String actorId) {
        this.actorId = actorId;
    }

    public void setActorUrl(String actorUrl) {
        this.actorUrl = actorUrl;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public void setCarrierUrl(String carrierUrl) {
        this.carrierUrl = carrierUrl;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setEventTypeCategory(String eventTypeCategory) {
        this.eventTypeCategory = eventTypeCategory;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoadId(String loadId) {
        this.loadId = loadId;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    public void setOrderActivityExtraObject(OrderActivityExtraObject orderActivityExtraObject) {
        this.orderActivityExtraObject = orderActivityExtraObject;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    public void setShipperUrl(String shipperUrl) {
        this.shipperUrl = shipperUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is not the declaration order. The Parcel constructor reads fields
        // in exactly this order, so adding, removing or reordering a field means changing both
        // methods together, or every later field is read into the wrong slot.
        dest.writeString(this.actorId);
        dest.writeString(this.loadId);
        dest.writeString(this.shipperId);
        dest.writeString(this.carrierId);
        dest.writeString(this.actorCompanyId);
        dest.writeString(this.actorUrl);
        dest.writeString(this.loadUrl);
        dest.writeString(this.activityDate);
        dest.writeString(this.shipperUrl);
        dest.writeString(this.carrierUrl);
        dest.writeString(this.actorCompanyUrl);
        dest.writeString(this.eventTypeCategory);
        dest.writeString(this.eventType);
        dest.writeString(this.id);
        // Writes the nested object's class name along with it, and allows a null value.
        dest.writeParcelable(this.orderActivityExtraObject, flags);
    }

    /**
     * Rebuilds a record from a Parcel made by writeToParcel. It reads the fourteen strings first
     * and the nested object last.
     */
    public OrderActivity(Parcel in) {
        this.actorId = in.readString();
        this.loadId = in.readString();
        this.shipperId = in.readString();
        this.carrierId = in.readString();
        this.actorCompanyId = in.readString();
        this.actorUrl = in.readString();
        this.loadUrl = in.readString();
        this.activityDate = in.readString();
        this.shipperUrl = in.readString();
        this.carrierUrl = in.readString();
        this.actorCompanyUrl = in.readString();
        this.eventTypeCategory = in.readString();
        this.eventType = in.readString();
        this.id = in.readString();
        // The class loader lets the Parcel resolve the class name that writeParcelable wrote; the
        // result is null if null was written.
        this.orderActivityExtraObject = in.readParcelable(OrderActivityExtraObject.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR through reflection to unparcel instances, so it
     * must stay public static final and keep this name.
     */
    public static final Parcelable.Creator<OrderActivity> CREATOR = new Parcelable.Creator<OrderActivity>() {
        @Override
        public OrderActivity createFromParcel(Parcel source) {
            return new OrderActivity(source);
        }

        @Override
        public OrderActivity[] newArray(int size) {
            // Returns an array of nulls, sized for reading arrays from a Parcel.
            return new OrderActivity[size];
        }
    };
}
