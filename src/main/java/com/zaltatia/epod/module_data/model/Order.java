/*
 * Holds a load as Gson maps it from the backend's JSON, plus local sync and location-sharing state
 * that the app sets itself. INCLUDE_FIELDS is computed once, when the class loads, by reflecting
 * over the declared fields and taking each one's JSON name, so a backend field added here joins
 * the requested field list automatically. compareByPriority ranks orders through priority(), which
 * puts active-revision orders first and then follows STATUS_PRIORITY. Getters hide missing data:
 * null vehicle and attachment lists become stored empty lists, a null sharing state becomes a
 * NOT_SHARING value, and a null forbid_vehicle_update reads as false.
 */
package com.zaltatia.epod.module_data.model;

import com.google.gson.annotations.SerializedName;
import com.zaltatia.epod.module_data.model.rxevents.SyncStatusUiEvent;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A load (order) as the backend sends it: shipper, pickup and delivery contacts, dates, payment
 * terms, vehicles and attachments. The fields after the backend's ones are local state, never
 * sent; the transient sync markers are not stored either and are set again on each load.
 */
public class Order implements Serializable {

    /**
     * Keeps earlier serialized orders readable; changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = 4101956398541113742L;

    private String id;
    private String url;
    private String shipper_load_id;
    private String broker_load_id;
    private String payment_notes;
    private String parsed_data_id;
    private String status;
    private String resolution;
    /**
     * decline_reason and cancel_reason hold what the backend returns; requests send a reason's
     * slug through the reason body classes.
     */
    private String decline_reason;
    private String cancel_reason;
    private String create_time;
    private String update_time;
    private String accept_time;
    private String assign_time;
    private String expiration_time;
    private String seen_by_driver_time;
    /**
     * Any non-empty value puts the order at the top of the priority order.
     */
    private String active_revision;
    private boolean status_manually_changed;
    private List<String> labels;
    private String damages_type;
    private PhotoRequirements inspection_configuration;

    private String driver;
    private String driver_id;
    /**
     * Read as text only: isTheAssignedDriverVerified checks whether it is present, not the date
     * inside it.
     */
    private String driver_verification_expiration;
    private String driver_instructions;
    private String instructions;
    private String specific_load_requirements;
    private boolean force_driver_assignment;
    private boolean force_dates_estimation;
    private boolean truck_number_required;
    /**
     * Boxed, so a missing JSON value stays null; the getter turns that into false.
     */
    private Boolean forbid_vehicle_update;
    private boolean enclosed_trailer;
    /**
     * Gson reads the JSON key "location_sharing_required" into this field, and INCLUDE_FIELDS asks
     * for it under that key.
     */
    @SerializedName("location_sharing_required")
    private boolean location_sharing_required_by_shipper;
    /**
     * Null when the backend sends none; read it through getLocation_sharing_state so you never get
     * null.
     */
    private LocationSharingState location_sharing_state;
    private String uship_code;
    /** The carrier company the order belongs to (the backend's "company"). */
    private UserCompany company;
    private String referral;

    private String shipper_id;
    private String shipper_name;
    private String shipper_dot_number;
    private String shipper_user_management_id;
    private String customer_name;
    private String customer_contact;
    private String customer_address;
    private String customer_city;
    private String customer_state;
    private String customer_zip;
    private String customer_email;
    private String customer_phone_1;
    private String customer_phone_2;
    private String customer_phone_3;

    private String pickup_name;
    private String pickup_contact;
    private String pickup_address;
    private String pickup_city;
    private String pickup_state;
    private String pickup_zip;
    private String pickup_phone_1;
    private String pickup_phone_2;
    private String pickup_phone_3;
    private boolean pickup_customer_not_present;
    private String pickup_date;
    private String pickup_contract_date_start;
    private String pickup_contract_date_start_type;
    private String pickup_contract_date_end;
    private String pickup_contract_date_end_type;
    private String pickup_estimate_date;
    private String pickup_estimate_timeframe;
    private String pickup_estimate_reason;
    private String requested_bol_address_pickup;

    private String delivery_name;
    private String delivery_contact;
    private String delivery_address;
    private String delivery_city;
    private String delivery_state;
    private String delivery_zip;
    private String delivery_phone_1;
    private String delivery_phone_2;
    private String delivery_phone_3;
    private boolean delivery_customer_not_present;
    private String delivery_date;
    private String delivery_contract_date_start;
    private String delivery_contract_date_start_type;
    private String delivery_contract_date_end;
    private String delivery_contract_date_end_type;
    private String delivery_estimate_date;
    private String delivery_estimate_timeframe;
    private String delivery_estimate_reason;

    private String payment_to_carrier;
    private String total_payment_to_carrier;
    private String payment_on_pickup;
    private String payment_on_pickup_method;
    private String payment_on_delivery;
    private String payment_on_delivery_method;
    private String payment_method;
    private String actual_payment_on_pickup_method;
    private String actual_payment_on_delivery_method;
    private String payment_term_begins;
    /**
     * As with the sharing flag, the JSON key differs from the field name, and INCLUDE_FIELDS uses
     * the key.
     */
    @SerializedName("payment_term_business_days")
    private String payment_business_days;
    @SerializedName("payment_term_calendar_days")
    private String payment_calendar_days;

    /**
     * Null until the backend sends a list or getVehicles creates an empty one.
     */
    private ArrayList<Vehicle> vehicles;
    private ArrayList<Attachment> attachments;
    /**
     * Unlike vehicles and attachments, its getter returns null when the list is missing.
     */
    @SerializedName("activity_log")
    private List<OrderActivity> activityLog;

    // Local state, not part of the backend's payload.
    private transient boolean needSync;
    /**
     * Transient fields are skipped by Java serialization, by Gson's default rules and by
     * jsonFieldNames; after deserialization they are false or null again.
     */
    private transient boolean cantBeSynced;
    private transient boolean isDisabled;
    private transient SyncStatusUiEvent syncStatus;
    /**
     * Not transient, so it survives serialization, yet jsonFieldNames drops it by name so it is
     * never requested from the backend. It has three states: null for never set, then true or
     * false.
     */
    private Boolean locationSharingEnabled;

    /**
     * The JSON names of the backend's fields, asked for with include_field in the order lists.
     */
    public static final Set<String> INCLUDE_FIELDS = Collections.unmodifiableSet(jsonFieldNames());

    /**
     * Only fields declared on Order itself are scanned. Static fields (serialVersionUID,
     * INCLUDE_FIELDS, STATUS_PRIORITY) are skipped, and the LinkedHashSet keeps the order
     * reflection reports while dropping duplicates. A field renamed here also renames the
     * requested field unless it has a SerializedName.
     */
    private static Set<String> jsonFieldNames() {
        Set<String> names = new LinkedHashSet<>();
        for (Field field : Order.class.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.getName().equals("locationSharingEnabled")) {
                continue;
            }
            SerializedName serializedName = field.getAnnotation(SerializedName.class);
            names.add(serializedName != null ? serializedName.value() : field.getName());
        }
        return names;
    }

    /**
     * A status's index here sets its rank; the match ignores case because priority() lowercases
     * the status first.
     */
    private static final List<String> STATUS_PRIORITY = java.util.Arrays.asList("new", "accepted", "assigned", "picked-up", "delivered", "archived");

    public Order() {
    }

    /**
     * Orders in an active revision come first, then by status from new to archived; an unknown
     * status sorts last.
     */
    public int compareByPriority(Order other) {
        // Suits sorting as list.sort((a, b) -> a.compareByPriority(b)), which gives ascending
        // rank; a null other throws NullPointerException.
        return Integer.compare(priority(), other.priority());
    }

    /**
     * Ranks are 0 for an active revision, 1 to 6 for "new" to "archived", and 7 for a null or
     * unknown status. Example: "Picked-Up" becomes "picked-up" at index 3, giving 4. An active
     * revision wins whatever the status is.
     */
    private int priority() {
        if (isInActiveRevision()) {
            return 0;
        }
        int index = status == null ? -1 : STATUS_PRIORITY.indexOf(status.toLowerCase());
        return index < 0 ? STATUS_PRIORITY.size() + 1 : index + 1;
    }

    public UserCompany getCompany() {
        return company;
    }

    public String getId() { return id; }
    public String getUrl() { return url; }
    public String getShipperLoadId() { return shipper_load_id; }
    public String getBrokerLoadId() { return broker_load_id; }
    public String getPayment_notes() { return payment_notes; }
    public void setPayment_notes(String paymentNotes) { this.payment_notes = paymentNotes; }
    /** The id of the parsed document an imported order was read from (sent back on import). */
    public String getParsed_data_id() { return parsed_data_id; }
    public void setParsed_data_id(String parsedDataId) { this.parsed_data_id = parsedDataId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getResolution() { return resolution; }
    public String getDeclineReason() { return decline_reason; }
    public String getCancelReason() { return cancel_reason; }
    public String getCreate_time() { return create_time; }
    public String getUpdateTime() { return update_time; }
    public String getAcceptTime() { return accept_time; }
    public String getAssignTime() { return assign_time; }
    public String getExpirationTime() { return expiration_time; }
    public String getSeenByDriverTime() { return seen_by_driver_time; }
    /**
     * An empty string still counts as seen; only null means unseen.
     */
    public boolean isSeenByDriver() { return seen_by_driver_time != null; }
    public String getActiveRevision() { return active_revision; }
    /**
     * Returns the same field as getActiveRevision.
     */
    public String getActiveRevisionId() { return active_revision; }
    public boolean isInActiveRevision() { return active_revision != null && !active_revision.isEmpty(); }

    /**
     * True when the backend changed the status by hand (a manual pickup or delivery), not through
     * an inspection in the app.
     */
    public boolean isStatusManuallyChangedOnBackend() { return status_manually_changed; }
    public List<String> getLabels() { return labels; }
    public String getDamagesType() { return damages_type; }
    public PhotoRequirements getInspectionConfiguration() { return inspection_configuration; }

    public String getDriver() { return driver; }
    public String getDriver_id() { return driver_id; }
    public String getDriver_verification_expiration() { return driver_verification_expiration; }

    /**
     * An assigned driver who still has to verify the account carries a verification deadline.
     */
    public boolean isTheAssignedDriverVerified() {
        // Null or empty means verified; any other text means the driver still has to verify,
        // whatever date it holds.
        return driver_verification_expiration == null || driver_verification_expiration.isEmpty();
    }

    public boolean isThisTheAssignedDriver(User user) {
        // False for a null user or an order with no assigned driver; otherwise the ids are
        // compared exactly.
        return user != null && driver_id != null && driver_id.equals(user.getId());
    }

    public String getDriverInstructions() { return driver_instructions; }
    public String getInstructions() { return instructions; }
    public String getSpecificLoadRequirements() { return specific_load_requirements; }
    public boolean isForce_driver_assignment() { return force_driver_assignment; }
    public boolean isForce_dates_estimation() { return force_dates_estimation; }
    public boolean isTruck_number_required() { return truck_number_required; }
    /**
     * Turns a missing value into false, so callers can unbox the result without a null check.
     */
    public Boolean getForbid_vehicle_update() { return forbid_vehicle_update != null ? forbid_vehicle_update : Boolean.FALSE; }
    public boolean requiresEnclosedTrailer() { return enclosed_trailer; }
    /** enclosed_trailer as the import request sends it ("true"/"false"). */
    public String getEnclosedTrailer() { return String.valueOf(enclosed_trailer); }
    public boolean isLocationSharingRequiredByShipper() { return location_sharing_required_by_shipper; }

    /**
     * A null state reads as NOT_SHARING, as for the user.
     */
    public LocationSharingState getLocation_sharing_state() {
        // The fallback is a new object on each call and is not stored, so changing it does not
        // change the order; use setLocation_sharing_state instead. Its other three values are
        // empty strings.
        return location_sharing_state == null ? new LocationSharingState(LocationSharingStateStatus.NOT_SHARING,
                "", "", "") : location_sharing_state;
    }

    public void setLocation_sharing_state(LocationSharingState locationSharingState) {
        this.location_sharing_state = locationSharingState;
    }

    public LocationSharingStateStatus getLocShareStatus() { return getLocation_sharing_state().getStatus(); }
    public String getUshipCode() { return uship_code; }
    public void setUshipCode(String ushipCode) { this.uship_code = ushipCode; }

    /**
     * A null or empty code leaves the stored code as it is, so an empty reply cannot erase it.
     */
    public void updateUShipCodeIfNotEmpty(String ushipCode) {
        if (ushipCode != null && !ushipCode.isEmpty()) {
            this.uship_code = ushipCode;
        }
    }

    public String getReferral() { return referral; }

    public String getShipperId() { return shipper_id; }
    public String getShipper_name() { return shipper_name; }
    public String getShipperDotNumber() { return shipper_dot_number; }
    public void setShipperDotNumber(String shipperDotNumber) { this.shipper_dot_number = shipperDotNumber; }
    public String getShipperUserManagementId() { return shipper_user_management_id; }
    public String getCustomerName() { return customer_name; }
    public void setCustomerName(String customerName) { this.customer_name = customerName; }
    public String getCustomerContact() { return customer_contact; }
    public String getCustomerAddress() { return customer_address; }
    public String getCustomerCity() { return customer_city; }
    public String getCustomerState() { return customer_state; }
    public String getCustomerZip() { return customer_zip; }
    public String getCustomerEmail() { return customer_email; }
    public String getCustomerPhone1() { return customer_phone_1; }
    public String getCustomerPhone2() { return customer_phone_2; }
    public String getCustomerPhone3() { return customer_phone_3; }

    public String getPickupName() { return pickup_name; }
    public String getPickupContact() { return pickup_contact; }
    public String getPickupAddress() { return pickup_address; }
    public String getPickupCity() { return pickup_city; }
    public String getPickupState() { return pickup_state; }
    public String getPickupZip() { return pickup_zip; }
    public String getPickupPhone1() { return pickup_phone_1; }
    public String getPickupPhone2() { return pickup_phone_2; }
    public String getPickupPhone3() { return pickup_phone_3; }
    public boolean getPickupCustomerNotPresent() { return pickup_customer_not_present; }
    public String getPickupDate() { return pickup_date; }
    /**
     * Each camel-case getter here has a snake-case twin that returns the same field.
     */
    public String getPickupContractDateStart() { return pickup_contract_date_start; }
    public String getPickup_contract_date_start() { return pickup_contract_date_start; }
    public String getPickupContractDateStartType() { return pickup_contract_date_start_type; }
    public String getPickup_contract_date_start_type() { return pickup_contract_date_start_type; }
    public String getPickupContractDateEnd() { return pickup_contract_date_end; }
    public String getPickup_contract_date_end() { return pickup_contract_date_end; }
    public String getPickupContractDateEndType() { return pickup_contract_date_end_type; }
    public String getPickup_contract_date_end_type() { return pickup_contract_date_end_type; }
    public String getPickup_estimate_date() { return pickup_estimate_date; }
    public String getPickup_estimate_timeframe() { return pickup_estimate_timeframe; }
    public String getPickup_estimate_reason() { return pickup_estimate_reason; }
    public String getRequestedBolAddressPickup() { return requested_bol_address_pickup; }

    public String getDeliveryName() { return delivery_name; }
    public String getDelivery_contact() { return delivery_contact; }
    public String getDeliveryAddress() { return delivery_address; }
    public String getDeliveryCity() { return delivery_city; }
    public String getDeliveryState() { return delivery_state; }
    public String getDeliveryZip() { return delivery_zip; }
    public String getDeliveryPhone1() { return delivery_phone_1; }
    public String getDeliveryPhone2() { return delivery_phone_2; }
    public String getDeliveryPhone3() { return delivery_phone_3; }
    public boolean getDeliveryCustomerNotPresent() { return delivery_customer_not_present; }
    public String getDeliveryDate() { return delivery_date; }
    public String getDeliveryContractDateStart() { return delivery_contract_date_start; }
    public String getDelivery_contract_date_start() { return delivery_contract_date_start; }
    public String getDeliveryContractDateStartType() { return delivery_contract_date_start_type; }
    public String getDelivery_contract_date_start_type() { return delivery_contract_date_start_type; }
    public String getDeliveryContractDateEnd() { return delivery_contract_date_end; }
    public String getDelivery_contract_date_end() { return delivery_contract_date_end; }
    public String getDeliveryContractDateEndType() { return delivery_contract_date_end_type; }
    public String getDelivery_contract_date_end_type() { return delivery_contract_date_end_type; }
    public String getDelivery_estimate_date() { return delivery_estimate_date; }
    public String getDelivery_estimate_timeframe() { return delivery_estimate_timeframe; }
    public String getDelivery_estimate_reason() { return delivery_estimate_reason; }

    public String getPaymentToCarrier() { return payment_to_carrier; }
    public String getTotalPaymentToCarrier() { return total_payment_to_carrier; }
    public String getPaymentOnPickup() { return payment_on_pickup; }
    public String getPaymentOnPickupMethod() { return payment_on_pickup_method; }
    public String getPaymentOnDelivery() { return payment_on_delivery; }
    public String getPaymentOnDeliveryMethod() { return payment_on_delivery_method; }
    public String getPaymentMethod() { return payment_method; }

    /** Whether the order already holds the payment method collected at pickup or delivery. */
    public boolean isActualPaymentSet() {
        // True when either the pickup or the delivery method is non-empty; both null or empty
        // gives false.
        return (actual_payment_on_pickup_method != null && !actual_payment_on_pickup_method.isEmpty())
                || (actual_payment_on_delivery_method != null && !actual_payment_on_delivery_method.isEmpty());
    }
    public String getPaymentTermBegins() { return payment_term_begins; }
    public String getPaymentBusinessDays() { return payment_business_days; }
    public String getPaymentCalendarDays() { return payment_calendar_days; }

    /**
     * A missing list reads as empty.
     */
    public ArrayList<Vehicle> getVehicles() {
        // The empty list is stored in the field, so items added through the returned list stay on
        // the order.
        if (vehicles == null) {
            vehicles = new ArrayList<>();
        }
        return vehicles;
    }

    /**
     * Null is accepted; the next getVehicles call replaces it with an empty list.
     */
    public void setVehicles(ArrayList<Vehicle> vehicles) { this.vehicles = vehicles; }

    /**
     * A missing list reads as empty.
     */
    public ArrayList<Attachment> getAttachments() {
        // Created and stored the same way as the vehicle list.
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        return attachments;
    }

    public List<OrderActivity> getActivityLog() { return activityLog; }

    /**
     * These flags live only in memory and reset whenever the order is deserialized again.
     */
    public boolean needSync() { return needSync; }
    public void setNeedSync(boolean needSync) { this.needSync = needSync; }
    public boolean cantBeSynced() { return cantBeSynced; }
    public void setCantBeSynced(boolean cantBeSynced) { this.cantBeSynced = cantBeSynced; }
    public boolean isDisabled() { return isDisabled; }
    public void setIsDisabled(boolean disabled) { this.isDisabled = disabled; }
    public SyncStatusUiEvent getSyncStatus() { return syncStatus; }
    public void setSyncStatus(SyncStatusUiEvent syncStatus) { this.syncStatus = syncStatus; }

    /**
     * Whether the driver turned location sharing on for this order.
     */
    public boolean isLocationSharingEnabled() { return Boolean.TRUE.equals(locationSharingEnabled); }
    /**
     * Tells apart a driver who never chose (null) from one who chose off (false).
     */
    public boolean isLocationSharingSet() { return locationSharingEnabled != null; }
    /**
     * Takes a primitive, so the flag cannot be reset to null once set.
     */
    public void setLocationSharingEnabled(boolean enabled) { this.locationSharingEnabled = enabled; }
}
