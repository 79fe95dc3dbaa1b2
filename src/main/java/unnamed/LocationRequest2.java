/*
 * Parcelable value with a request id, an active flag and a load id. Both strings are required to
 * be non-null. The creator reads the fields back in the same order that writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class LocationRequest2 implements Parcelable {
    public static final Parcelable.Creator<LocationRequest2> CREATOR = new Parcelable.Creator<LocationRequest2>() {
        /** Reads the fields in the order writeToParcel writes them. */
        @Override
        public LocationRequest2 createFromParcel(Parcel source) {
            return new LocationRequest2(source.readString(), source.readInt() != 0, source.readString());
        }

        @Override
        public LocationRequest2[] newArray(int size) {
            return new LocationRequest2[size];
        }
    };
    public final String locationRequestId;
    public final boolean active;
    public final String shipperLoadId;

    public LocationRequest2(String locationRequestId, boolean active, String shipperLoadId) {
        Intrinsics.checkNotNullParameter(locationRequestId, "locationRequestId");
        Intrinsics.checkNotNullParameter(shipperLoadId, "shipperLoadId");

        this.locationRequestId = locationRequestId;
        this.active = active;
        this.shipperLoadId = shipperLoadId;

    }

    @Override
    public final int describeContents() {

        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(locationRequestId);
        // Stored as an int, 1 for true and 0 for false; any nonzero value reads back as true.
        dest.writeInt(active ? 1 : 0);
        dest.writeString(shipperLoadId);
    }
}
