/*
 * Damage record with an id, a vehicle id, an inspection type and three integer codes for area,
 * type and severity, read from JSON under the vehicle_id and inspection_type keys. It can be
 * passed as a Parcelable or a Serializable. equals and hashCode use the same six fields, so
 * records with equal values match in hash-based sets and maps.
 */
package com.zaltatia.epod.module_data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class M22Damage implements Serializable, Parcelable {
    /**
     * A fixed value keeps Java serialization's version check stable instead of deriving it from
     * the class shape.
     */
    private static final long serialVersionUID = -8099729953303278316L;

    private String id;

    @SerializedName("vehicle_id")
    private String vehicleId;

    @SerializedName("inspection_type")
    private String inspectionType;

    private int area;
    private int type;
    private int severity;

    public M22Damage(String id, String vehicleId, String inspectionType, int area, int type, int severity) {
        this.id = id;
        this.vehicleId = vehicleId;
        this.inspectionType = inspectionType;
        this.area = area;
        this.type = type;
        this.severity = severity;
    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings, then area, type and
     * severity; the two methods must change together.
     */
    public M22Damage(Parcel in) {
        id = in.readString();
        vehicleId = in.readString();
        inspectionType = in.readString();
        area = in.readInt();
        type = in.readInt();
        severity = in.readInt();
    }

    public static final Creator<M22Damage> CREATOR = new Creator<M22Damage>() {
        @Override
        public M22Damage createFromParcel(Parcel in) {
            return new M22Damage(in);
        }

        @Override
        public M22Damage[] newArray(int size) {
            return new M22Damage[size];
        }
    };

    public int getArea() { return area; }
    public String getId() { return id; }
    public String getInspectionType() { return inspectionType; }
    public int getSeverity() { return severity; }
    public int getType() { return type; }
    public String getVehicleId() { return vehicleId; }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the ints first, then the strings. id, vehicleId and inspectionType must be non-null
     * on this object, or the equals calls throw NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        M22Damage that = (M22Damage) o;
        if (area != that.area) return false;
        if (type != that.type) return false;
        if (severity != that.severity) return false;
        if (!id.equals(that.id)) return false;
        if (!vehicleId.equals(that.vehicleId)) return false;
        return inspectionType.equals(that.inspectionType);
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, multiplying by 31 at each step. With area 1,
        // type 2 and severity 3, a running value r becomes ((r*31+1)*31+2)*31+3, wrapping on int
        // overflow. The same non-null rule as equals applies.
        int result = id.hashCode();
        result = 31 * result + vehicleId.hashCode();
        result = 31 * result + inspectionType.hashCode();
        result = 31 * result + area;
        result = 31 * result + type;
        result = 31 * result + severity;
        return result;
    }

    @Override
    public String toString() {
        return "M22Damage{" +
                "id='" + id + '\'' +
                ", vehicleId='" + vehicleId + '\'' +
                ", inspectionType='" + inspectionType + '\'' +
                ", area=" + area +
                ", type=" + type +
                ", severity=" + severity +
                '}';
    }

    /**
     * The write order here is the read order the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(vehicleId);
        dest.writeString(inspectionType);
        dest.writeInt(area);
        dest.writeInt(type);
        dest.writeInt(severity);
    }
}
