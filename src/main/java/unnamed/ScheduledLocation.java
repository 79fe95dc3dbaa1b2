/*
 * Value object for a scheduled location: the location text, whether it is for pickup, and optional
 * vehicle details. Equality, hashing and toString use all three fields. location must be non-null
 * and is checked in the constructor, while vehicleInfo may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledLocation {
    public final String location;
    public final boolean isForPickup;
    public final String vehicleInfo;

    public ScheduledLocation(String location, boolean isForPickup, String vehicleInfo) {
        Intrinsics.checkNotNullParameter(location, "location");
        this.location = location;
        this.isForPickup = isForPickup;
        this.vehicleInfo = vehicleInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScheduledLocation) {
                ScheduledLocation otherLocationObj = (ScheduledLocation) other;
                String otherLocation = otherLocationObj.location;
                if (Intrinsics.areEqual(this.location, otherLocation)
                        && isForPickup == otherLocationObj.isForPickup
                        && Intrinsics.areEqual(vehicleInfo, otherLocationObj.vehicleInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This follows the 31-based data-class scheme. The Boolean adds 1231 for true or 1237 for
        // false, as Boolean.hashCode does, and a null vehicleInfo adds 0, so equal instances hash
        // the same.
        int result = (location.hashCode() * 31 + (isForPickup ? 1231 : 1237)) * 31;
        String vehicleInfo = this.vehicleInfo;
        return result + (vehicleInfo == null ? 0 : vehicleInfo.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("ScheduledLocation(location=").append(location).append(", isForPickup=").append(isForPickup).append(", vehicleInfo=").append(vehicleInfo).append(')').toString();
    }
}
