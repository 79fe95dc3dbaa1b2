/*
 * Request body carrying a position and a timestamp. The companion's create builds one from an
 * Android Location, copying only latitude and longitude, and stamps it with the time of the call,
 * formatted by formatIso8601. The constructor can also be called directly with any non-null
 * values.
 */
package com.zaltatia.epod.module_data.model.json_requests;

import android.location.Location;

import com.zaltatia.epod.module_data.model.OrderLocationSharingLocation;

import org.threeten.bp.Instant;

import unnamed.CommonExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateRequestBody {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    @SerializedName("location")
    private final OrderLocationSharingLocation location;
    @SerializedName("timestamp")
    private final String timestamp;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final LocationUpdateRequestBody create(Location location) {
            Intrinsics.checkNotNullParameter(location, "location");
            OrderLocationSharingLocation orderLocationSharingLocation = new OrderLocationSharingLocation(location.getLatitude(), location.getLongitude());
            // The time is taken when the body is built, not from the fix time stored in the
            // Location, so an old fix is sent with a fresh timestamp.
            Instant now = Instant.now();
            Intrinsics.checkNotNullExpressionValue(now, "now(...)");
            return new LocationUpdateRequestBody(orderLocationSharingLocation, CommonExtensionsKt.formatIso8601(now));
        }
    }

    public LocationUpdateRequestBody(OrderLocationSharingLocation location, String timestamp) {
        // Both arguments must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.location = location;
        this.timestamp = timestamp;
    }

    public final OrderLocationSharingLocation getLocation() {
        return this.location;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }
}
