/*
 * Holds one vehicle within an order or load: its identity, description, pickup and delivery
 * readings, inspection flags, damage lists and local sync state. Instances are filled by Gson from
 * JSON, by the full-argument constructor, or from an Android Parcel, and can be sent on by Java
 * serialization or by Parcel. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them, because a Parcel carries no field names. A few getters hide missing
 * data: load and load id fall back to the order values, attachments never come back null, and
 * specifications data is created on first access.
 */
package com.zaltatia.epod.module_data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Implements both Serializable and Parcelable, so every field type must fit both: Attachment,
 * M22Damage and OtherTypeDamage are parcelled as typed lists and SpecificationsData as a
 * Parcelable.
 */
public class Vehicle implements Serializable, Parcelable {

    /**
     * Fixed serial version so Java serialization accepts stored or passed instances after
     * compatible field changes; without it, any edit to the class changes the computed id and
     * reading older data fails.
     */
    private static final long serialVersionUID = 3540445749732946005L;

    /**
     * Android uses this factory to rebuild instances and arrays from a Parcel, for example when a
     * Vehicle travels in an Intent or Bundle.
     */
    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            // Hands the whole read to the Parcel constructor, which keeps the field order in step
            // with writeToParcel.
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    /**
     * The snake_case field names match JSON keys directly, because Gson uses the field name as the
     * key unless a field is annotated.
     */
    private String id;
    private String load_id;
    private String order_id;
    /**
     * Read through getLoad, which falls back to order when this is null.
     */
    private String load;
    private String order;
    private String status;
    /**
     * May stay null after parsing; getAttachments hides that from callers.
     */
    private ArrayList<Attachment> attachments;
    /**
     * Boxed so an absent year stays null; both getYearMakeModel and the Parcel format handle the
     * null case.
     */
    private Integer year;
    private String make;
    private String model;
    private String type;
    private String color;
    private String buyer_number;
    private String lot_number;
    private String pickup_exceptions;
    private String delivery_exceptions;
    private String vin;
    private String pickup_odometer;
    private String delivery_odometer;
    private String url;
    /**
     * Declared as Object, so its JSON value may parse as any type; equals and hashCode rely on
     * that runtime type's own equals and hashCode.
     */
    private Object shipper_vehicle_id;
    private boolean pickup_night;
    private boolean pickup_dirty;
    private boolean pickup_snow;
    private boolean pickup_rain;
    private boolean operable;

    private String logo;
    /**
     * Local flag marking unsent changes; it takes part in equals and hashCode, so marking a
     * vehicle for sync changes its equality.
     */
    private boolean needSync;
    /**
     * Local flag read through cantBeSynced and set alone, with no link to needSync in this class.
     */
    private boolean cantBeSynced;
    /**
     * Null until set or first read through getSpecificationsData; use hasSpecificationsData to
     * test for it without creating it.
     */
    private SpecificationsData specifications_data;
    private String pickup_driver_notes;
    private String delivery_driver_notes;
    private boolean isEdited;

    /**
     * Maps the JSON key m22_damages onto this camelCase field, the only field here whose key
     * differs from its name.
     */
    @SerializedName("m22_damages")
    private ArrayList<M22Damage> m22Damages;
    
    /**
     * Local inspection state, parcelled and compared in equals but not mixed into hashCode.
     */
    private boolean isInspected;

    private boolean isReviewedFromCustomer;

    /**
     * Parcelled and kept by the full constructor, but not compared in equals and not printed by
     * toString.
     */
    private String damagesAsString;

    private String additionalNotes;
    /**
     * Parcelled as a typed list through OtherTypeDamage.CREATOR, so its elements must be
     * Parcelable OtherTypeDamage objects.
     */
    private List<OtherTypeDamage> other_type_damages;

    /**
     * No-argument constructor used for reflective creation such as Gson parsing; every field keeps
     * its default, so booleans are false and objects null.
     */
    public Vehicle() {
    }

    public String getAdditionalNotes() {
        return additionalNotes;
    }

    public ArrayList<Attachment> getAttachments() {
        // When the field is null a fresh empty list comes back without being stored, so adding to
        // that list changes nothing; call setAttachments to keep new items.
        return attachments == null ? new ArrayList<>() : attachments;
    }

    public String getBuyerNumber() {
        return buyer_number;
    }

    public String getColor() {
        return color;
    }

    public String getDamagesAsString() {
        return damagesAsString;
    }

    public String getDeliveryDriverNotes() {
        return delivery_driver_notes;
    }

    public String getDeliveryExceptions() {
        return delivery_exceptions;
    }

    public String getDeliveryOdometer() {
        return delivery_odometer;
    }

    public String getId() {
        return id;
    }

    public String getLoad() {
        // Falls back to the order value when no load is set; for example load null and order "A12"
        // gives "A12", and both null gives null.
        return load != null ? load : getOrder();
    }

    public String getLoadId() {
        // Same fallback as getLoad, using order_id when load_id is null.
        return load_id != null ? load_id : getOrderId();
    }

    /**
     * Tests the raw field, because getSpecificationsData would create and store an empty object
     * and so always report one present.
     */
    public boolean hasSpecificationsData() {
        return specifications_data != null;
    }

    public String getLogo() {
        return logo;
    }

    public String getLotNumber() {
        return lot_number;
    }

    public ArrayList<M22Damage> getM22Damages() {
        return m22Damages;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    /**
     * Returns the primitive boxed, so the result is never null even though the type allows it.
     */
    public Boolean getOperable() {
        return operable;
    }

    public String getOrder() {
        return order;
    }

    public String getOrderId() {
        return order_id;
    }

    public List<OtherTypeDamage> getOther_type_damages() {
        return other_type_damages;
    }

    public Boolean getPickupDirty() {
        return pickup_dirty;
    }

    public String getPickupDriverNotes() {
        return pickup_driver_notes;
    }

    public String getPickupExceptions() {
        return pickup_exceptions;
    }

    public Boolean getPickupNight() {
        return pickup_night;
    }

    public String getPickupOdometer() {
        return pickup_odometer;
    }

    public Boolean getPickupRain() {
        return pickup_rain;
    }

    public Boolean getPickupSnow() {
        return pickup_snow;
    }

    public Object getShipperVehicleId() {
        return shipper_vehicle_id;
    }

    public SpecificationsData getSpecificationsData() {
        // Lazily creates and stores an empty object, so the getter never returns null; after this
        // call equals and hashCode see a non-null value where they saw null before.
        if (specifications_data == null) specifications_data = new SpecificationsData();
        return specifications_data;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVin() {
        return vin;
    }

    public boolean needSync() {
        return needSync;
    }

    public Integer getYear() {
        return year;
    }

    /**
     * Boxes the primitive flag, so the result is never null.
     */
    public Boolean isEdited() {
        return isEdited;
    }

    public void setAdditionalNotes(String additionalNotes) {
        this.additionalNotes = additionalNotes;
    }

    public void setAttachments(ArrayList<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setBuyerNumber(String buyer_number) {
        this.buyer_number = buyer_number;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDamagesAsString(String damagesAsString) {
        this.damagesAsString = damagesAsString;
    }

    public void setDeliveryDriverNotes(String notes) {
        this.delivery_driver_notes = notes;
    }

    public void setDeliveryExceptions(String exceptions) {
        this.delivery_exceptions = exceptions;
    }

    public void setDeliveryOdometer(String odometer) {
        this.delivery_odometer = odometer;
    }

    /**
     * The argument unboxes into a primitive, so passing null throws a NullPointerException.
     */
    public void setEdited(Boolean edited) {
        isEdited = edited;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets load only; the parameter name does not touch the order field.
     */
    public void setLoad(String order) {
        this.load = order;
    }

    public void setLotNumber(String lot_number) {
        this.lot_number = lot_number;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNeedSync(boolean needSync) {
        this.needSync = needSync;
    }

    /**
     * Unboxes into the primitive field, so a null argument throws a NullPointerException; the
     * pickup flag setters below behave the same.
     */
    public void setOperable(Boolean operable) {
        this.operable = operable;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrderId(String order_id) {
        this.order_id = order_id;
    }

    public void setOther_type_damages(List<OtherTypeDamage> other_type_damages) {
        this.other_type_damages = other_type_damages;
    }

    /**
     * Stored as a primitive, so getPickupDirty can never return null.
     */
    public void setPickupDirty(Boolean pickup_dirty) {
        this.pickup_dirty = pickup_dirty;
    }

    public void setPickupDriverNotes(String driver_notes) {
        this.pickup_driver_notes = driver_notes;
    }

    public void setPickupExceptions(String exceptions) {
        this.pickup_exceptions = exceptions;
    }

    public void setPickupNight(Boolean pickup_night) {
        this.pickup_night = pickup_night;
    }

    public void setPickupOdometer(String odometer) {
        this.pickup_odometer = odometer;
    }

    public void setPickupRain(Boolean pickup_rain) {
        this.pickup_rain = pickup_rain;
    }

    public void setPickupSnow(Boolean pickup_snow) {
        this.pickup_snow = pickup_snow;
    }

    public void setShipperVehicleId(Object vehicle_id) {
        this.shipper_vehicle_id = vehicle_id;
    }

    public void setSpecificationsData(SpecificationsData specificationsData) {
        this.specifications_data = specificationsData;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setInspected(boolean inspected) {
        isInspected = inspected;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public boolean cantBeSynced() {
        return cantBeSynced;
    }

    public void setCantBeSynced(boolean cantBeSynced) {
        this.cantBeSynced = cantBeSynced;
    }

    public boolean isInspected() {
        return isInspected;
    }

    public void setReviewedFromCustomer(boolean reviewedFromCustomer) {
        isReviewedFromCustomer = reviewedFromCustomer;
    }

    public boolean isReviewedFromCustomer() {
        return isReviewedFromCustomer;
    }

    /**
     * Builds a short label from the parts that are present and skips missing ones.
     */
    public String getYearMakeModel() {
        // With all three parts absent the label is "n/a" rather than an empty string.
        if (year == null && make == null && model == null) return "n/a";
        // Each present part adds itself and a space, and trim drops the last space; year 2018,
        // make null and model "Civic" give "2018 Civic", and make alone "Ford" gives "Ford".
        return ((year != null ? year + " " : "")
                + (make != null ? make + " " : "")
                + (model != null ? model + " " : ""))
                .trim();
    }

    @Override
    public String toString() {
        // Prints most fields; nested objects and lists print through their own toString, and
        // order_id, damagesAsString and additionalNotes are not included.
        String s = "Vehicle{" +
                "id='" + id + '\'' +
                ", load_id='" + load_id + '\'' +
                ", load='" + load + '\'' +
                ", status='" + status + '\'' +
                ", attachments=" + attachments +
                ", year=" + year +
                ", make='" + make + '\'' +
                ", model='" + model + '\'' +
                ", type='" + type + '\'' +
                ", color='" + color + '\'' +
                ", buyer_number='" + buyer_number + '\'' +
                ", lot_number='" + lot_number + '\'' +
                ", pickup_exceptions='" + pickup_exceptions + '\'' +
                ", delivery_exceptions='" + delivery_exceptions + '\'' +
                ", vin='" + vin + '\'' +
                ", pickup_odometer='" + pickup_odometer + '\'' +
                ", delivery_odometer='" + delivery_odometer + '\'' +
                ", url='" + url + '\'' +
                ", shipper_vehicle_id=" + shipper_vehicle_id +
                ", pickup_night=" + pickup_night +
                ", pickup_dirty=" + pickup_dirty +
                ", pickup_snow=" + pickup_snow +
                ", pickup_rain=" + pickup_rain +
                ", operable=" + operable +
                ", logo='" + logo + '\'' +
                ", needSync=" + needSync +
                ", cantBeSynced=" + cantBeSynced +
                ", specifications_data=" + specifications_data +
                ", pickup_driver_notes='" + pickup_driver_notes + '\'' +
                ", delivery_driver_notes='" + delivery_driver_notes + '\'' +
                ", isEdited=" + isEdited +
                ", isInspected=" + isInspected +
                ", isReviewedFromCustomer=" + isReviewedFromCustomer +
                ", m22Damages=" + m22Damages +
                ", other_type_damages=";
        // Appends the other damages list last, so a null list prints as "null".
        return s + other_type_damages + '}';
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format; the Parcel constructor reads the same sequence,
        // so any field added, removed or moved must change both methods together.
        dest.writeString(this.id);
        dest.writeString(this.load_id);
        dest.writeString(this.order_id);
        dest.writeString(this.load);
        dest.writeString(this.order);
        dest.writeString(this.status);
        // writeTypedList accepts a null list and marks it so createTypedArrayList gives back null,
        // so a null attachments field stays null after the round trip.
        dest.writeTypedList(this.attachments);
        // A Parcel int cannot be null, so a marker byte comes first: 0 means no year and 1 means
        // an int follows; year 2019 writes 1 then 2019, and a null year writes just 0.
        if (this.year == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.year);
        }
        dest.writeString(this.make);
        dest.writeString(this.model);
        dest.writeString(this.type);
        dest.writeString(this.color);
        dest.writeString(this.buyer_number);
        dest.writeString(this.lot_number);
        dest.writeString(this.pickup_exceptions);
        dest.writeString(this.delivery_exceptions);
        dest.writeString(this.vin);
        dest.writeString(this.pickup_odometer);
        dest.writeString(this.delivery_odometer);
        dest.writeString(this.url);
        // Each boolean becomes one byte of 1 or 0, and the reader turns any nonzero byte back into
        // true.
        dest.writeByte((byte)(this.pickup_night ? 1 : 0));
        dest.writeByte((byte)(this.pickup_dirty ? 1 : 0));
        dest.writeByte((byte)(this.pickup_snow ? 1 : 0));
        dest.writeByte((byte)(this.pickup_rain ? 1 : 0));
        dest.writeByte((byte)(this.operable ? 1 : 0));
        dest.writeString(this.logo);
        dest.writeByte((byte)(this.needSync ? 1 : 0));
        dest.writeByte((byte)(this.cantBeSynced ? 1 : 0));
        // Written with its class name so readParcelable can rebuild it; a null value round-trips
        // as null.
        dest.writeParcelable(this.specifications_data, flags);
        dest.writeString(this.pickup_driver_notes);
        dest.writeString(this.delivery_driver_notes);
        dest.writeByte((byte)(this.isEdited ? 1 : 0));
        // Each element must be a Parcelable M22Damage, matching the M22Damage.CREATOR used when
        // reading.
        dest.writeTypedList(m22Damages);
        dest.writeByte((byte) (isInspected ? 1 : 0));
        dest.writeByte((byte) (isReviewedFromCustomer ? 1 : 0));
        dest.writeString(this.damagesAsString);
        dest.writeString(this.additionalNotes);
        // Last value written, so it must also be the last value read in the Parcel constructor.
        dest.writeTypedList(this.other_type_damages);
    }

    //region EQUALS HASH CODE
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut, so a vehicle always equals itself without comparing fields.
        if (this == o) return true;
        // getClass keeps the check exact, so an instance of a subclass never equals a plain
        // Vehicle.
        if (o == null || getClass() != o.getClass()) return false;

        final Vehicle vehicle = (Vehicle) o;

        // Primitive flags are compared first because they are cheap; any mismatch ends the check
        // at once.
        if (pickup_night != vehicle.pickup_night) return false;
        if (pickup_dirty != vehicle.pickup_dirty) return false;
        if (pickup_snow != vehicle.pickup_snow) return false;
        if (pickup_rain != vehicle.pickup_rain) return false;
        if (needSync != vehicle.needSync) return false;
        if (isInspected != vehicle.isInspected) return false;
        if (isReviewedFromCustomer != vehicle.isReviewedFromCustomer) return false;
        if (operable != vehicle.operable) return false;
        // Each object field uses the same null-safe pattern: two nulls match, one null against a
        // value does not, and otherwise the field's own equals decides.
        if (id != null ? !id.equals(vehicle.id) : vehicle.id != null) return false;
        if (load != null ? !load.equals(vehicle.load) : vehicle.load != null) return false;
        if (order != null ? !order.equals(vehicle.order) : vehicle.order != null) return false;
        if (status != null ? !status.equals(vehicle.status) : vehicle.status != null)
            return false;
        // ArrayList equality compares elements in order, so the same attachments in a different
        // order make two vehicles unequal.
        if (attachments != null ? !attachments.equals(vehicle.attachments) : vehicle.attachments != null)
            return false;
        if (year != null ? !year.equals(vehicle.year) : vehicle.year != null) return false;
        if (make != null ? !make.equals(vehicle.make) : vehicle.make != null) return false;
        if (model != null ? !model.equals(vehicle.model) : vehicle.model != null) return false;
        if (type != null ? !type.equals(vehicle.type) : vehicle.type != null) return false;
        if (color != null ? !color.equals(vehicle.color) : vehicle.color != null) return false;
        if (buyer_number != null ? !buyer_number.equals(vehicle.buyer_number) : vehicle.buyer_number != null)
            return false;
        if (lot_number != null ? !lot_number.equals(vehicle.lot_number) : vehicle.lot_number != null)
            return false;
        if (pickup_exceptions != null ? !pickup_exceptions.equals(vehicle.pickup_exceptions) : vehicle.pickup_exceptions != null)
            return false;
        if (delivery_exceptions != null ? !delivery_exceptions.equals(vehicle.delivery_exceptions) : vehicle.delivery_exceptions != null)
            return false;
        if (vin != null ? !vin.equals(vehicle.vin) : vehicle.vin != null) return false;
        if (pickup_odometer != null ? !pickup_odometer.equals(vehicle.pickup_odometer) : vehicle.pickup_odometer != null)
            return false;
        if (delivery_odometer != null ? !delivery_odometer.equals(vehicle.delivery_odometer) : vehicle.delivery_odometer != null)
            return false;
        if (specifications_data != null ? !specifications_data.equals(vehicle.specifications_data) : vehicle.specifications_data != null)
            return false;
        if (url != null ? !url.equals(vehicle.url) : vehicle.url != null) return false;
        if (shipper_vehicle_id != null ? !shipper_vehicle_id.equals(vehicle.shipper_vehicle_id) : vehicle.shipper_vehicle_id != null)
            return false;
        if (other_type_damages != null ? !other_type_damages.equals(vehicle.other_type_damages) : vehicle.other_type_damages != null)
            return false;
        // Logo is the final field compared, and its result becomes the method's result.
        return logo != null ? logo.equals(vehicle.logo) : vehicle.logo == null;
    }

    @Override
    public int hashCode() {
        // Every field hashed here is also compared in equals, so two equal vehicles always give
        // the same hash; isInspected and isReviewedFromCustomer are compared but not hashed, which
        // weakens the hash but keeps that rule.
        int result = id != null ? id.hashCode() : 0;
        // Standard multiply-by-31 fold: each step multiplies the running value by 31 and adds the
        // next field's hash, and int overflow simply wraps around.
        result = 31 * result + (load != null ? load.hashCode() : 0);
        result = 31 * result + (order != null ? order.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (attachments != null ? attachments.hashCode() : 0);
        result = 31 * result + (year != null ? year.hashCode() : 0);
        result = 31 * result + (make != null ? make.hashCode() : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (buyer_number != null ? buyer_number.hashCode() : 0);
        result = 31 * result + (lot_number != null ? lot_number.hashCode() : 0);
        result = 31 * result + (pickup_exceptions != null ? pickup_exceptions.hashCode() : 0);
        result = 31 * result + (delivery_exceptions != null ? delivery_exceptions.hashCode() : 0);
        result = 31 * result + (vin != null ? vin.hashCode() : 0);
        result = 31 * result + (pickup_odometer != null ? pickup_odometer.hashCode() : 0);
        result = 31 * result + (delivery_odometer != null ? delivery_odometer.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (shipper_vehicle_id != null ? shipper_vehicle_id.hashCode() : 0);
        // Booleans add 1 for true and 0 for false, so two vehicles differing only in one flag get
        // hashes that differ by a power of 31 at that position.
        result = 31 * result + (pickup_night ? 1 : 0);
        result = 31 * result + (pickup_dirty ? 1 : 0);
        result = 31 * result + (pickup_snow ? 1 : 0);
        result = 31 * result + (pickup_rain ? 1 : 0);
        result = 31 * result + (needSync ? 1 : 0);
        result = 31 * result + (operable ? 1 : 0);
        result = 31 * result + (logo != null ? logo.hashCode() : 0);
        result = 31 * result + (specifications_data != null ? specifications_data.hashCode() : 0);
        result = 31 * result + (other_type_damages != null ? other_type_damages.hashCode() : 0);
        // The result depends on mutable fields, so changing a vehicle while it sits in a HashSet
        // or as a HashMap key leaves it stored under its old hash.
        return result;
    }
    //endregion

    public Vehicle(final String logo, final String model) {
        // Sets only logo and model; every other field keeps its default, so getYearMakeModel on
        // such a vehicle returns the model alone.
        this.logo = logo;
        this.model = model;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; any difference shifts every
     * later read and yields wrong values or read failures.
     */
    public Vehicle(Parcel in) {
        this.id = in.readString();
        this.load_id = in.readString();
        this.order_id = in.readString();
        this.load = in.readString();
        this.order = in.readString();
        this.status = in.readString();
        // Gives back null when the writer marked a null list, so attachments may be null here even
        // though getAttachments never returns null.
        this.attachments = in.createTypedArrayList(Attachment.CREATOR);
        // Reads the presence byte first; the int is only read when the byte is nonzero, mirroring
        // the write side.
        if (in.readByte() == 0) {
            this.year = null;
        } else {
            this.year = in.readInt();
        }
        this.make = in.readString();
        this.model = in.readString();
        this.type = in.readString();
        this.color = in.readString();
        this.buyer_number = in.readString();
        this.lot_number = in.readString();
        this.pickup_exceptions = in.readString();
        this.delivery_exceptions = in.readString();
        this.vin = in.readString();
        this.pickup_odometer = in.readString();
        this.delivery_odometer = in.readString();
        this.url = in.readString();
        // Any nonzero byte counts as true, matching the 1 or 0 bytes written.
        this.pickup_night = in.readByte() != 0;
        this.pickup_dirty = in.readByte() != 0;
        this.pickup_snow = in.readByte() != 0;
        this.pickup_rain = in.readByte() != 0;
        this.operable = in.readByte() != 0;
        this.logo = in.readString();
        this.needSync = in.readByte() != 0;
        this.cantBeSynced = in.readByte() != 0;
        // Uses the SpecificationsData class loader so the parcelled class can be found when the
        // Parcel is read.
        this.specifications_data = in.readParcelable(SpecificationsData.class.getClassLoader());
        this.pickup_driver_notes = in.readString();
        this.delivery_driver_notes = in.readString();
        this.isEdited = in.readByte() != 0;
        // Rebuilds the damage list through M22Damage.CREATOR; a null list written on the other
        // side gives null here.
        this.m22Damages = in.createTypedArrayList(M22Damage.CREATOR);
        this.isInspected = in.readByte() != 0;
        this.isReviewedFromCustomer = in.readByte() != 0;
        this.damagesAsString = in.readString();
        this.additionalNotes = in.readString();
        // Last read, matching the last write; OtherTypeDamage.CREATOR rebuilds each element.
        this.other_type_damages = in.createTypedArrayList(OtherTypeDamage.CREATOR);
    }

    /**
     * Sets every field from its argument with no defaults, checks or fallbacks, so null lists and
     * null specifications stay null until the lazy getters are called.
     */
    public Vehicle(String id,
                   String load_id,
                   String order_id,
                   String load,
                   String order,
                   String status,
                   ArrayList<Attachment> attachments,
                   Integer year,
                   String make,
                   String model,
                   String type,
                   String color,
                   String buyer_number,
                   String lot_number,
                   String pickup_exceptions,
                   String delivery_exceptions,
                   String vin,
                   String pickup_odometer,
                   String delivery_odometer,
                   String url,
                   Object shipper_vehicle_id,
                   boolean pickup_night,
                   boolean pickup_dirty,
                   boolean pickup_snow,
                   boolean pickup_rain,
                   boolean operable,
                   String logo,
                   boolean needSync,
                   boolean cantBeSynced,
                   SpecificationsData specifications_data,
                   String pickup_driver_notes,
                   String delivery_driver_notes,
                   boolean isEdited,
                   ArrayList<M22Damage> m22Damages,
                   boolean isInspected,
                   boolean isReviewedFromCustomer,
                   String damagesAsString,
                   String additionalNotes,
                   List<OtherTypeDamage> other_type_damages) {
        // Stores the given references directly; lists passed in are shared with the caller, so
        // later changes through either reference show in both.
        this.id = id;
        this.load_id = load_id;
        this.order_id = order_id;
        this.load = load;
        this.order = order;
        this.status = status;
        this.attachments = attachments;
        this.year = year;
        this.make = make;
        this.model = model;
        this.type = type;
        this.color = color;
        this.buyer_number = buyer_number;
        this.lot_number = lot_number;
        this.pickup_exceptions = pickup_exceptions;
        this.delivery_exceptions = delivery_exceptions;
        this.vin = vin;
        this.pickup_odometer = pickup_odometer;
        this.delivery_odometer = delivery_odometer;
        this.url = url;
        this.shipper_vehicle_id = shipper_vehicle_id;
        this.pickup_night = pickup_night;
        this.pickup_dirty = pickup_dirty;
        this.pickup_snow = pickup_snow;
        this.pickup_rain = pickup_rain;
        this.operable = operable;
        this.logo = logo;
        this.needSync = needSync;
        this.cantBeSynced = cantBeSynced;
        this.specifications_data = specifications_data;
        this.pickup_driver_notes = pickup_driver_notes;
        this.delivery_driver_notes = delivery_driver_notes;
        this.isEdited = isEdited;
        this.m22Damages = m22Damages;
        this.isInspected = isInspected;
        this.isReviewedFromCustomer = isReviewedFromCustomer;
        this.damagesAsString = damagesAsString;
        this.additionalNotes = additionalNotes;
        this.other_type_damages = other_type_damages;
    }
}
