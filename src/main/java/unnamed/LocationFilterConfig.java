/*
 * Parcelable value grouping nine parcelable parts into one header-framed record. equals and
 * hashCode cover the same nine parts, comparing them with ObjectUtils.equal and hashing them with
 * Arrays.hashCode, so configs with equal parts behave as equal map keys. writeToParcel numbers the
 * parts 2 through 10 in a fixed order that a reader must match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LocationFilterConfig extends BaseParcelable {
    public static final Parcelable.Creator<LocationFilterConfig> CREATOR = new MultiParcelCreator2(4);
    public final DeviceParcel device;
    public final ScheduleParcel schedule;
    public final LocationParcel location;
    public final ZoneParcel zone;
    public final AlertParcel alert;
    public final PolicyParcel policy;
    public final VehicleInfoParcel vehicleInfo;
    public final ProfileParcel profile;
    public final FlagParcelable extras;

    /**
     * The parameter order puts location before schedule, unlike the field declarations, so callers
     * must pass arguments by position with care.
     */
    public LocationFilterConfig(DeviceParcel device, LocationParcel location, ScheduleParcel schedule, ZoneParcel zone, AlertParcel alert, PolicyParcel policy, VehicleInfoParcel vehicleInfo, ProfileParcel profile, FlagParcelable flagParcelable) {
        this.device = device;
        this.schedule = schedule;
        this.location = location;
        this.zone = zone;
        this.alert = alert;
        this.policy = policy;
        this.vehicleInfo = vehicleInfo;
        this.profile = profile;
        this.extras = flagParcelable;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LocationFilterConfig)) {
            return false;
        }
        LocationFilterConfig locationFilterConfig = (LocationFilterConfig) other;
        // Compares the nine fields one by one; the class is final, so the instanceof check is
        // enough to keep equality symmetric.
        return ObjectUtils.equal(this.device, locationFilterConfig.device) && ObjectUtils.equal(this.location, locationFilterConfig.location) && ObjectUtils.equal(this.schedule, locationFilterConfig.schedule) && ObjectUtils.equal(this.zone, locationFilterConfig.zone) && ObjectUtils.equal(this.alert, locationFilterConfig.alert) && ObjectUtils.equal(this.policy, locationFilterConfig.policy) && ObjectUtils.equal(this.vehicleInfo, locationFilterConfig.vehicleInfo) && ObjectUtils.equal(this.profile, locationFilterConfig.profile) && ObjectUtils.equal(this.extras, locationFilterConfig.extras);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal configs get equal hashes;
        // Arrays.hashCode accepts null elements.
        return Arrays.hashCode(new Object[]{this.device, this.location, this.schedule, this.zone, this.alert, this.policy, this.vehicleInfo, this.profile, this.extras});
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        int headerPosition = ColorConverter.beginObjectHeader(dest, 20293);
        // Field numbers start at 2, and number 1 is not written; each part is written with the
        // caller's flags passed through.
        ColorConverter.writeParcelable(dest, 2, this.device, i, false);
        ColorConverter.writeParcelable(dest, 3, this.location, i, false);
        ColorConverter.writeParcelable(dest, 4, this.schedule, i, false);
        ColorConverter.writeParcelable(dest, 5, this.zone, i, false);
        ColorConverter.writeParcelable(dest, 6, this.alert, i, false);
        ColorConverter.writeParcelable(dest, 7, this.policy, i, false);
        ColorConverter.writeParcelable(dest, 8, this.vehicleInfo, i, false);
        ColorConverter.writeParcelable(dest, 9, this.profile, i, false);
        ColorConverter.writeParcelable(dest, 10, this.extras, i, false);
        ColorConverter.finishObjectHeader(dest, headerPosition);
    }
}
