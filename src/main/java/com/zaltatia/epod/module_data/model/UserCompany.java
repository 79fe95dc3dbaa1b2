/*
 * Holds a company's profile, role strings, feature list, inspection photo settings and
 * subscription, and can travel between Android components as a Parcelable or through Java
 * serialization. Gson maps JSON keys to the field names as written, except userManagementId, which
 * is mapped by annotation. The Parcel constructor and writeToParcel form a pair that must keep the
 * same field order and encodings, because a Parcel carries no field names. isShipper falls back to
 * the broker value, and updateRemainingFreeLoads changes the nested subscription in place.
 */
package com.zaltatia.epod.module_data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserCompany implements Serializable, Parcelable {

    /**
     * Fixes the Java serialization version so serialized forms stay readable while the fields
     * remain compatible; Parcel transport does not use it.
     */
    private static final long serialVersionUID = 2219778371879351703L;
    private String name;
    private String terms_of_service;
    private boolean is_single_owner_operator;
    private String logo;
    private String id;
    private String dot_number;

    /**
     * Gson fills this from the user_management_id key, while the other fields match JSON keys by
     * their own names.
     */
    @SerializedName("user_management_id")
    private String userManagementId;
    private boolean drivers_enabled;
    /**
     * The three role values are strings rather than booleans, so a missing key leaves them null,
     * and isShipper relies on that.
     */
    private String is_shipper;
    private String is_broker;
    private String is_carrier;
    private PhotoRequirements inspection_configuration;
    @SerializedName("subscription")
    private Subscription subscription;
    private List<String> features;
    private boolean hide_user_list;
    private boolean drivers_enabled_accept;
    private String url;

    /**
     * Reads fields in exactly the order writeToParcel writes them, with each boolean taken from
     * one byte where any non-zero byte means true. Adding or moving a field on only one side
     * shifts every later read.
     */
    public UserCompany(Parcel in) {
        name = in.readString();
        terms_of_service = in.readString();
        is_single_owner_operator = in.readByte() != 0x00;
        hide_user_list = in.readByte() != 0x00;
        drivers_enabled_accept = in.readByte() != 0x00;
        drivers_enabled = in.readByte() != 0x00;
        logo = in.readString();
        id = in.readString();
        url = in.readString();
        dot_number = in.readString();
        is_shipper = in.readString();
        is_broker = in.readString();
        is_carrier = in.readString();
        userManagementId = in.readString();
        // Nested objects are read with their own class loaders so the Parcel can create instances
        // of them.
        inspection_configuration = in.readParcelable(PhotoRequirements.class.getClassLoader());
        features = in.createStringArrayList();
        subscription = in.readParcelable(Subscription.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild UserCompany objects and arrays
     * from a Parcel.
     */
    public static final Creator<UserCompany> CREATOR = new Creator<UserCompany>() {
        @Override
        public UserCompany createFromParcel(Parcel in) {
            return new UserCompany(in);
        }

        @Override
        public UserCompany[] newArray(int size) {
            return new UserCompany[size];
        }
    };

    public String getDotNumber() {
        return dot_number;
    }

    public List<String> getFeatures() {
        return features;
    }

    public String getId() {
        return id;
    }

    public PhotoRequirements getInspectionConfiguration() {
        return inspection_configuration;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public String getTermsOfService() {
        return terms_of_service;
    }

    public String getUrl() {
        return url;
    }

    public String getUserManagementId() {
        return userManagementId;
    }

    public String isBroker() {
        return is_broker;
    }

    public String isCarrier() {
        return is_carrier;
    }

    public boolean isDrivers_enabled() {
        return drivers_enabled;
    }

    public boolean isDrivers_enabled_accept() {
        return drivers_enabled_accept;
    }

    public boolean isHide_user_list() {
        return hide_user_list;
    }

    /**
     * Returns is_shipper when it is set, and the broker string when it is null; for example,
     * is_shipper null with is_broker "true" gives "true". An empty string is not null, so it is
     * returned as is.
     */
    public String isShipper() {
        String shipper = is_shipper;
        return shipper != null ? shipper : isBroker();
    }

    public boolean isSingleOwnerOperator() {
        return is_single_owner_operator;
    }

    public void setDrivers_enabled(boolean drivers_enabled) {
        this.drivers_enabled = drivers_enabled;
    }

    public void setDrivers_enabled_accept(boolean drivers_enabled_accept) {
        this.drivers_enabled_accept = drivers_enabled_accept;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public void setHide_user_list(boolean hide_user_list) {
        this.hide_user_list = hide_user_list;
    }

    public void setInspectionConfiguration(PhotoRequirements inspection_configuration) {
        this.inspection_configuration = inspection_configuration;
    }

    public void setIsSingleOwnerOperator(boolean is_single_owner_operator) {
        this.is_single_owner_operator = is_single_owner_operator;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public void setTermsOfService(String terms_of_service) {
        this.terms_of_service = terms_of_service;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserManagementId(String userManagementId) {
        this.userManagementId = userManagementId;
    }

    @Override
    public String toString() {
        // A null subscription is printed as "null".
        return "UserCompany{" +
                "name='" + name + '\'' +
                ", terms_of_service='" + terms_of_service + '\'' +
                ", is_single_owner_operator=" + is_single_owner_operator +
                ", logo='" + logo + '\'' +
                ", id='" + id + '\'' +
                ", dot_number='" + dot_number + '\'' +
                ", drivers_enabled='" + drivers_enabled + '\'' +
                ", is_shipper='" + is_shipper + '\'' +
                ", is_carrier='" + is_carrier + '\'' +
                ", subscription='" + subscription + '\'' +
                '}';
    }

    /**
     * Writes the count into the Subscription object this company holds, so every holder of that
     * same object sees the change; subscription must not be null here or the call throws
     * NullPointerException.
     */
    public void updateRemainingFreeLoads(int remainingLoads) {
        subscription.setRemainingFreeInspections(remainingLoads);
    }

    /**
     * Boolean flags are written as single 0x01 or 0x00 bytes to match the byte reads in the Parcel
     * constructor, and the two sides must stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(terms_of_service);
        dest.writeByte((byte) (is_single_owner_operator ? 0x01 : 0x00));
        dest.writeByte((byte) (hide_user_list ? 0x01 : 0x00));
        dest.writeByte((byte) (drivers_enabled_accept ? 0x01 : 0x00));
        dest.writeByte((byte) (drivers_enabled ? 0x01 : 0x00));
        dest.writeString(logo);
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(dot_number);
        dest.writeString(is_shipper);
        dest.writeString(is_broker);
        dest.writeString(is_carrier);
        dest.writeString(userManagementId);
        // flags are passed on so nested Parcelables are written with the same context.
        dest.writeParcelable(inspection_configuration, flags);
        dest.writeStringList(features);
        dest.writeParcelable(subscription, flags);
    }

    /**
     * Zero states that the parceled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
