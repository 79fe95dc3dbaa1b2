/*
 * Immutable snapshot of sync status for one order and vehicle, usable both as a Serializable and
 * as an Android Parcelable. It holds three strings, two integer percentages and three flags.
 * writeToParcel and the Parcel constructor must use exactly the same field order, because a Parcel
 * is read back in sequence with no field names. equals and hashCode both cover all eight fields,
 * so two snapshots with identical contents compare equal and hash alike.
 */
package com.zaltatia.epod.module_data.model.rxevents;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SyncStatusUiEvent implements Serializable, Parcelable {

    private static final long serialVersionUID = 6711759215141332239L;

    /**
     * The Parcelable contract requires this creator: createFromParcel rebuilds an instance through
     * the Parcel constructor, and newArray allocates typed arrays.
     */
    public static final Creator<SyncStatusUiEvent> CREATOR = new Creator<SyncStatusUiEvent>() {
        @Override
        public SyncStatusUiEvent createFromParcel(Parcel in) {
            return new SyncStatusUiEvent(in);
        }

        @Override
        public SyncStatusUiEvent[] newArray(int size) {
            return new SyncStatusUiEvent[size];
        }
    };

    private final String syncStatus, orderId, vehicleId;
    private final int percent, vehiclePercent;
    private final boolean visible;
    private final boolean pickupCompleted, deliveryCompleted;

    /**
     * In the short form, both percentages start at 0 and all three flags default to true.
     */
    public SyncStatusUiEvent(String syncStatus, String orderId, String vehicleId) {
        this.syncStatus = syncStatus;
        this.orderId = orderId;
        this.vehicleId = vehicleId;
        this.percent = 0;
        this.vehiclePercent = 0;
        this.visible = true;
        this.pickupCompleted = true;
        this.deliveryCompleted = true;
    }

    public SyncStatusUiEvent(String syncStatus, String orderId, String vehicleId, int percent, int vehiclePercent, boolean visible, boolean pickupCompleted, boolean deliveryCompleted) {
        this.syncStatus = syncStatus;
        this.orderId = orderId;
        this.vehicleId = vehicleId;
        this.percent = percent;
        this.vehiclePercent = vehiclePercent;
        this.visible = visible;
        this.pickupCompleted = pickupCompleted;
        this.deliveryCompleted = deliveryCompleted;
    }

    /**
     * Fields are read in the order writeToParcel writes them; each flag is rebuilt from a byte,
     * and any nonzero value means true.
     */
    public SyncStatusUiEvent(Parcel in) {
        syncStatus = in.readString();
        orderId = in.readString();
        vehicleId = in.readString();
        percent = in.readInt();
        vehiclePercent = in.readInt();
        visible = in.readByte() != 0;
        pickupCompleted = in.readByte() != 0;
        deliveryCompleted = in.readByte() != 0;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(syncStatus);
        dest.writeString(orderId);
        dest.writeString(vehicleId);
        dest.writeInt(percent);
        dest.writeInt(vehiclePercent);
        // Each flag is packed as one byte, 1 for true and 0 for false, which the != 0 test on read
        // turns back into the boolean.
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (pickupCompleted ? 1 : 0));
        dest.writeByte((byte) (deliveryCompleted ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        SyncStatusUiEvent that = (SyncStatusUiEvent) o;
        // Primitives are compared before strings, so a mismatch there ends the check early; the
        // strings are compared by calling equals on this object's fields, which must therefore be
        // non-null or a NullPointerException is thrown.
        return percent == that.percent &&
                vehiclePercent == that.vehiclePercent &&
                visible == that.visible &&
                pickupCompleted == that.pickupCompleted &&
                deliveryCompleted == that.deliveryCompleted &&
                syncStatus.equals(that.syncStatus) &&
                orderId.equals(that.orderId) &&
                vehicleId.equals(that.vehicleId);
    }

    @Override
    public int hashCode() {
        // Folds the same eight fields that equals uses with the usual multiplier of 31, so equal
        // objects get equal hashes, and int overflow wraps silently; for example, raising percent
        // by 1 moves the result by 31^4 = 923521, since four more fields are folded in after it.
        int result = syncStatus.hashCode();
        result = 31 * result + orderId.hashCode();
        result = 31 * result + vehicleId.hashCode();
        result = 31 * result + percent;
        result = 31 * result + vehiclePercent;
        result = 31 * result + (visible ? 1 : 0);
        result = 31 * result + (pickupCompleted ? 1 : 0);
        result = 31 * result + (deliveryCompleted ? 1 : 0);
        return result;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * The value is returned as stored; nothing in this class clamps it to 0..100.
     */
    public int getPercent() {
        return percent;
    }

    public int getVehiclePercent() {
        return vehiclePercent;
    }

    public boolean getVisible() {
        return visible;
    }

    public boolean isPickupCompleted() {
        return pickupCompleted;
    }

    public boolean isDeliveryCompleted() {
        return deliveryCompleted;
    }

    /**
     * Prints every field in declaration order.
     */
    @Override
    public String toString() {
        return "SyncStatusUiEvent{" +
                "syncStatus='" + syncStatus + '\'' +
                ", orderId='" + orderId + '\'' +
                ", vehicleId='" + vehicleId + '\'' +
                ", percent=" + percent +
                ", vehiclePercent=" + vehiclePercent +
                ", visible=" + visible +
                ", pickupCompleted=" + pickupCompleted +
                ", deliveryCompleted=" + deliveryCompleted +
                '}';
    }
}
