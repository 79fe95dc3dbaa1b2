/*
 * Holds a user account mapped from JSON by Gson, with profile, contact, truck, company and role
 * data, and carries it between Android components as a Parcelable or through Java serialization.
 * Role helpers derive display labels from is_company_owner, primary_role and the roles list. The
 * is_active and is_driver flags are kept as strings and turned into booleans by comparison with
 * "true". Helpers that read the nested UserCompany need it to be set. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.zaltatia.epod.module_data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.UserRoles;

public class User implements Serializable, Parcelable {

    /**
     * Explicit stream identifier for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 1355982331495090945L;
    private String url;
    private String id;
    private String last_login;
    private String email;
    private String phone_number;
    private String unconfirmed_phone_number;
    private String full_name;
    private String display_name;
    /**
     * Flags kept as strings: isActive and isDriver compare them case-insensitively with "true", so
     * null or any other text reads as false.
     */
    private String is_active;
    private String date_joined;
    private String update_time;
    private String is_driver;
    private String signature;
    private UserCompany company;
    private String truck_capacity;
    private boolean truck_handles_inoperable;
    private boolean truck_enclosed;
    private String profile_picture;
    private boolean has_accepted_terms;
    private boolean is_company_owner;
    private String company_id;
    private String primary_role;
    private boolean debug;
    /**
     * Maps the JSON key "demo" onto this field; the other annotated fields below likewise take
     * their JSON key from the annotation rather than from the field name.
     */
    @SerializedName("demo")
    private boolean is_demo;
    @SerializedName("additional_phone_number")
    private String additionalPhoneNumber;
    @SerializedName("user_management_id")
    private String userManagementId;
    private String unconfirmed_email;
    private boolean has_mobile_login;
    /**
     * May be null; getSecondRole and hasRole check for that, while getRolesAsSingleString requires
     * a list.
     */
    private List<String> roles;
    @SerializedName("all_permissions")
    private List<String> permissions;

    /**
     * Stays null when absent from the data; getLocation_sharing_state substitutes a NOT_SHARING
     * value in that case.
     */
    private LocationSharingState location_sharing_state;

    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        // Equality rests on sixteen fields: the identity, contact, profile, company and truck
        // fields compared here. Fields such as primary_role, roles, permissions, update_time,
        // debug and is_demo take no part.
        User user = (User) obj;
        if (truck_enclosed != user.truck_enclosed)
            return false;
        if (url != null ? !url.equals(user.url) : user.url != null)
            return false;
        if (id != null ? !id.equals(user.id) : user.id != null)
            return false;
        if (last_login != null ? !last_login.equals(user.last_login) : user.last_login != null)
            return false;

        if (email != null ? !email.equals(user.email) : user.email != null)
            return false;
        if (phone_number != null ? !phone_number.equals(user.phone_number) : user.phone_number != null)
            return false;
        if (full_name != null ? !full_name.equals(user.full_name) : user.full_name != null)
            return false;
        if (display_name != null ? !display_name.equals(user.display_name) : user.display_name != null)
            return false;
        if (is_active != null ? !is_active.equals(user.is_active) : user.is_active != null)
            return false;
        if (date_joined != null ? !date_joined.equals(user.date_joined) : user.date_joined != null)
            return false;
        if (is_driver != null ? !is_driver.equals(user.is_driver) : user.is_driver != null)
            return false;
        if (signature != null ? !signature.equals(user.signature) : user.signature != null)
            return false;
        if (company != null ? !company.equals(user.company) : user.company != null)
            return false;
        if (truck_capacity != null ? !truck_capacity.equals(user.truck_capacity) : user.truck_capacity != null)
            return false;
        if (is_company_owner != user.is_company_owner)
            return false;

        return profile_picture != null ? profile_picture.equals(user.profile_picture) : user.profile_picture == null;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the sixteen fields that equals compares, with the booleans boxed into the
        // array, so equal users get equal hash codes; adding a field to only one of the two
        // methods would break hashed collections.
        return Arrays.hashCode(new Object[]{url, id, last_login, email, phone_number, full_name, display_name,
                is_active, date_joined, is_driver, signature, company, truck_capacity, truck_enclosed,
                is_company_owner, profile_picture});
    }

    public String getActiveStatus() {
        // Comparison here is case-sensitive, unlike isActive: a value of "TRUE" gives "Inactive"
        // here while isActive returns true.
        if (is_active != null && is_active.equals("true"))
            return "Active";
        return "Inactive";
    }

    public String getAdditionalPhoneNumber() {
        return additionalPhoneNumber;
    }

    public UserCompany getCompany() {
        return company;
    }

    public String getCompanyId() {
        return company_id;
    }

    public String getDateJoined() {
        return date_joined;
    }

    public String getDisplayName() {
        return display_name;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstRole() {

        // Ownership outranks primary_role: an owner whose primary_role is "Driver" still gets
        // "Owner", and with neither set the result is "unknown".
        if (this.is_company_owner)
            return "Owner";

        if (this.primary_role != null)
            return this.primary_role;

        return "unknown";
    }

    public String getFullName() {
        return full_name;
    }

    public String getId() {
        return id;
    }

    public String getIsActive() {
        return is_active;
    }

    public String getIsDriver() {
        return is_driver;
    }

    public String getLastLogin() {
        return last_login;
    }

    public LocationSharingStateStatus getLocShareStatus() {
        return getLocation_sharing_state().getStatus();
    }

    public LocationSharingState getLocation_sharing_state() {
        // The substitute is created on each call and not stored, so changes made to it are lost;
        // setLocation_sharing_state is needed to keep a state.
        return location_sharing_state == null ? new LocationSharingState(LocationSharingStateStatus.NOT_SHARING,
                "", "", "") : location_sharing_state;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public String getPhoneNumber() {
        return phone_number;
    }

    public PhotoRequirements getPhotoRequirementsOrDefault() {

        // Requires company to be non-null; only the inspection configuration may be missing, in
        // which case PhotoRequirements.Companion.getDefaultInspection() supplies the result.
        if (this.company.getInspectionConfiguration() == null) {

            return PhotoRequirements.Companion.getDefaultInspection();
        } else {
            return this.company.getInspectionConfiguration();
        }
    }

    public String getPrimary_role() {
        return primary_role;
    }

    public String getProfilePicture() {
        return profile_picture;
    }

    public List<String> getRoles() {
        return roles;
    }

    public String getRolesAsSingleString() {
        // Starts with primary_role and appends every other role, skipping entries equal to it
        // ignoring case. For example, primary "Owner" with roles [owner, Driver, Dispatcher] gives
        // "Owner, Driver, Dispatcher". Both primary_role and roles must be non-null, since
        // StringBuilder rejects a null initial string.
        StringBuilder builder = new StringBuilder(primary_role);
        for (String role : roles) {
            if (!role.equalsIgnoreCase(primary_role)) {
                builder.append(", ").append(role);
            }
        }
        return builder.toString();
    }

    /**
     * Gets the user's second role. Will default to "None" if fewer than two roles are assigned.
     */
    public String getSecondRole() {
        if (roles == null || roles.size() < 2) {
            return "None";
        }
        // Works on a copy so roles is left unchanged, and remove drops only the first exact,
        // case-sensitive match of primary_role. Example: roles [Owner, Driver] with primary
        // "Owner" gives "Driver"; if primary_role is not in the list, the first role is returned
        // as it is.
        ArrayList<String> temp = new ArrayList<>(roles);
        temp.remove(primary_role);
        return temp.get(0);
    }

    public String getSignature() {
        return signature;
    }

    public String getTopRole() {
        // Checks in the fixed precedence Owner, Supervisor, Dispatcher, Accountant, Driver through
        // UserRoles.hasRole and returns the first match, or null when none matches.
        if (UserRoles.hasRole(this, "Owner"))
            return "Owner";
        if (UserRoles.hasRole(this, "Supervisor"))
            return "Supervisor";
        if (UserRoles.hasRole(this, "Dispatcher"))
            return "Dispatcher";
        if (UserRoles.hasRole(this, "Accountant"))
            return "Accountant";
        if (UserRoles.hasRole(this, "Driver"))
            return "Driver";
        return null;
    }

    public String getTruckCapacity() {
        return truck_capacity;
    }

    public String getUnconfirmedEmail() {
        return unconfirmed_email;
    }

    public String getUnconfirmedPhoneNumber() {
        return unconfirmed_phone_number;
    }

    public String getUpdateTime() {
        return update_time;
    }

    public String getUrl() {
        return url;
    }

    public String getUserManagementId() {
        return userManagementId;
    }

    public boolean hasAcceptedTerms() {
        return has_accepted_terms;
    }

    public boolean hasMobileLogin() {
        return has_mobile_login;
    }

    public boolean hasRole(String roleToCheck) {
        // Exact, case-sensitive membership; a null or empty roles list gives false.
        return roles != null && !roles.isEmpty() && roles.contains(roleToCheck);
    }

    public boolean isActive() {
        return is_active != null && is_active.equalsIgnoreCase("true");
    }

    public boolean isCompanyOwner() {
        return is_company_owner;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isDemo() {
        return is_demo;
    }

    public boolean isDriver() {
        return is_driver != null && is_driver.equalsIgnoreCase("true");
    }

    public boolean isPremium() {
        // Null-safe on both company and its feature list; true only when the features contain
        // "premium_carrier".
        return company != null && company.getFeatures() != null
                && company.getFeatures().contains("premium_carrier");
    }

    public boolean isTruckEnclosed() {
        return this.truck_enclosed;
    }

    public boolean isVerified() {
        // Decided solely by phone_number being non-null; unconfirmed_phone_number and email are
        // not consulted.
        return phone_number != null;
    }

    public void setAdditionalPhoneNumber(String additionalPhoneNumber) {
        this.additionalPhoneNumber = additionalPhoneNumber;
    }

    public void setCompany(UserCompany company) {
        this.company = company;
    }

    public void setCompanyId(String company_id) {
        this.company_id = company_id;
    }

    public void setDateJoined(String date_joined) {
        this.date_joined = date_joined;
    }

    public void setDemo(boolean is_demo) {
        this.is_demo = is_demo;
    }

    public void setDisplayName(String display_name) {
        this.display_name = display_name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullName(String full_name) {
        this.full_name = full_name;
    }

    public void setHasAcceptedTerms(boolean has_accepted_terms) {
        this.has_accepted_terms = has_accepted_terms;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActive(String is_active) {
        this.is_active = is_active;
    }

    public void setIsCompanyOwner(boolean is_company_owner) {
        this.is_company_owner = is_company_owner;
    }

    public void setIsDriver(String is_driver) {
        this.is_driver = is_driver;
    }

    public void setLastLogin(String last_login) {
        this.last_login = last_login;
    }

    public void setLocation_sharing_state(LocationSharingState location_sharing_state) {
        this.location_sharing_state = location_sharing_state;
    }

    public void setPhoneNumber(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setPrimary_role(String primary_role) {
        this.primary_role = primary_role;
    }

    public void setProfilePicture(String profile_picture) {
        this.profile_picture = profile_picture;
    }

    public void setRoles(List<String> roles) {
        // Stores a copy, so later changes to the caller's list don't affect this user; passing
        // null throws NullPointerException from the ArrayList constructor.
        this.roles = new ArrayList<>(roles);
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTruckCapacity(String truck_capacity) {
        this.truck_capacity = truck_capacity;
    }

    public void setTruckEnclosed(boolean truck_enclosed) {
        this.truck_enclosed = truck_enclosed;
    }

    public boolean setTruckHandlesInoperableVehicles(boolean value) {
        this.truck_handles_inoperable = value;
        // Returns the value it was given, so the call can be used inline in an expression.
        return value;
    }

    public void setUnconfirmedPhoneNumber(String unconfirmed_phone_number) {
        this.unconfirmed_phone_number = unconfirmed_phone_number;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserManagementId(String userManagementId) {
        this.userManagementId = userManagementId;
    }

    public boolean toHideInUsersList() {
        // Reads the company's hide_user_list flag; company must be set, or this throws
        // NullPointerException.
        return company.isHide_user_list();
    }

    @Override
    public String toString() {
        // Lists only identity, contact and company fields; roles, permissions, truck data and most
        // flags are left out.
        return "User{" +
                "url='" + url + '\'' +
                ", id='" + id + '\'' +
                ", last_login='" + last_login + '\'' +
                ", email='" + email + '\'' +
                ", phone_number='" + phone_number + '\'' +
                ", full_name='" + full_name + '\'' +
                ", display_name='" + display_name + '\'' +
                ", is_active='" + is_active + '\'' +
                ", date_joined='" + date_joined + '\'' +
                ", is_driver='" + is_driver + '\'' +
                ", signature='" + signature + '\'' +
                ", company=" + company +
                '}';
    }

    public boolean truckHandlesInoperableVehicles() {
        return truck_handles_inoperable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public User(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them; inserting or moving a field
        // on only one side shifts every later value into the wrong field. Booleans come back from
        // single bytes, with nonzero meaning true.
        this.url = in.readString();
        this.id = in.readString();
        this.last_login = in.readString();
        this.email = in.readString();
        this.phone_number = in.readString();
        this.unconfirmed_phone_number = in.readString();
        this.full_name = in.readString();
        this.display_name = in.readString();
        this.is_active = in.readString();
        this.date_joined = in.readString();
        this.update_time = in.readString();
        this.is_driver = in.readString();
        this.signature = in.readString();
        this.company = in.readParcelable(UserCompany.class.getClassLoader());
        this.truck_capacity = in.readString();
        this.truck_enclosed = in.readByte() != 0;
        this.profile_picture = in.readString();
        this.has_accepted_terms = in.readByte() != 0;
        this.is_company_owner = in.readByte() != 0;
        this.company_id = in.readString();
        this.truck_handles_inoperable = in.readByte() != 0;
        this.debug = in.readByte() != 0;
        this.primary_role = in.readString();
        this.roles = in.createStringArrayList();
        this.permissions = in.createStringArrayList();
        this.is_demo = in.readByte() != 0;
        this.additionalPhoneNumber = in.readString();
        this.userManagementId = in.readString();
        this.unconfirmed_email = in.readString();
        this.has_mobile_login = in.readByte() != 0;
        this.location_sharing_state = in.readParcelable(LocationSharingState.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout mirrored by User(Parcel); a new field goes in
        // the same position on both sides. Booleans are written as a byte of 1 or 0.
        dest.writeString(this.url);
        dest.writeString(this.id);
        dest.writeString(this.last_login);
        dest.writeString(this.email);
        dest.writeString(this.phone_number);
        dest.writeString(this.unconfirmed_phone_number);
        dest.writeString(this.full_name);
        dest.writeString(this.display_name);
        dest.writeString(this.is_active);
        dest.writeString(this.date_joined);
        dest.writeString(this.update_time);
        dest.writeString(this.is_driver);
        dest.writeString(this.signature);
        dest.writeParcelable(this.company, flags);
        dest.writeString(this.truck_capacity);
        dest.writeByte((byte) (this.truck_enclosed ? 1 : 0));
        dest.writeString(this.profile_picture);
        dest.writeByte((byte) (this.has_accepted_terms ? 1 : 0));
        dest.writeByte((byte) (this.is_company_owner ? 1 : 0));
        dest.writeString(this.company_id);
        dest.writeByte((byte) (this.truck_handles_inoperable ? 1 : 0));
        dest.writeByte((byte) (this.debug ? 1 : 0));
        dest.writeString(this.primary_role);
        dest.writeStringList(this.roles);
        dest.writeStringList(this.permissions);
        dest.writeByte((byte) (this.is_demo ? 1 : 0));
        dest.writeString(this.additionalPhoneNumber);
        dest.writeString(this.userManagementId);
        dest.writeString(this.unconfirmed_email);
        dest.writeByte((byte) (this.has_mobile_login ? 1 : 0));
        dest.writeParcelable(this.location_sharing_state, flags);
    }

    public User(String url, String id, String last_login, String email, String full_name, String display_name,
                String is_active, String date_joined, String is_driver, String signature, UserCompany company,
                String truck_capacity, boolean truck_enclosed, String profile_picture, boolean is_company_owner,
                String phone_number, String unconfirmed_phone_number, String company_id, List<String> roles,
                boolean is_demo, List<String> permissions) {

        // Stores roles and permissions by reference, unlike setRoles, which copies. primary_role,
        // update_time, debug, has_accepted_terms and the other omitted fields keep their defaults.
        // As a result, getFirstRole gives "unknown" for a non-owner, and getRolesAsSingleString
        // cannot run until setPrimary_role is called.
        this.url = url;
        this.id = id;
        this.last_login = last_login;
        this.email = email;
        this.full_name = full_name;
        this.display_name = display_name;
        this.is_active = is_active;
        this.date_joined = date_joined;
        this.is_driver = is_driver;
        this.signature = signature;
        this.company = company;
        this.permissions = permissions;
        this.truck_capacity = truck_capacity;
        this.truck_enclosed = truck_enclosed;
        this.profile_picture = profile_picture;
        this.is_company_owner = is_company_owner;
        this.phone_number = phone_number;
        this.unconfirmed_phone_number = unconfirmed_phone_number;
        this.company_id = company_id;
        this.roles = roles;
        this.is_demo = is_demo;
    }

    /**
     * Leaves every field at its default, null or false, for the caller or Gson to fill in.
     */
    public User() {
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    // Static Annotations
    @Retention(RetentionPolicy.SOURCE)
    public @interface Role {
        /**
         * Source-only retention means the annotation disappears after compilation, while the
         * constants stay usable as plain strings; their values match the labels that getTopRole
         * and getFirstRole return.
         */
        String OWNER = "Owner";
        String SUPERVISOR = "Supervisor";
        String DRIVER = "Driver";
        String DISPATCHER = "Dispatcher";
        String ACCOUNTANT = "Accountant";
        String ALL = "All";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Permission {
        /**
         * Constants for entries that may appear in permissions; no method in this class looks them
         * up.
         */
        String MANAGE_ORDERS = "manage_orders";
        String MANAGE_DRIVERS = "manage_drivers";
        String MANAGE_SUPERVISORS = "manage_supervisors";
        String MANAGE_DISPATCHERS = "manage_dispatchers";
        String MANAGE_ACCOUNTANTS = "manage_accountants";
        String MANAGE_DOCUMENTS = "manage_documents";
        String MANAGE_PAYMENTS = "manage_payments";
    }

    /**
     * A non-static inner class, so constructing it needs an enclosing User instance; it stores the
     * list as given.
     */
    public class UserJWTRoles {

        public List<String> roles;

        public UserJWTRoles(List<String> roles) {
            this.roles = roles;
        }
    }

    public enum JWTRole {
        /**
         * Each constant is paired with a dotted role string held in serverValue, so code can
         * compare against that string instead of the enum name.
         */
        PREMIUM_POSTINGS("ctms.loadboard.premium_postings"), ADDON_AI("ctms.ai_inspection");

        public String serverValue;

        JWTRole(String serverValue) {
            this.serverValue = serverValue;
        }
    }
}
