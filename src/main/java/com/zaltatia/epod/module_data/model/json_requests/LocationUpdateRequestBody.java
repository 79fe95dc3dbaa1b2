package com.zaltatia.epod.module_data.model.json_requests;

import android.location.Location;

import com.zaltatia.epod.module_data.model.OrderLocationSharingLocation;

import org.threeten.bp.Instant;

import unnamed.CommonExtensionsKt;
import unnamed.DF;
import unnamed.FV0;
import unnamed.x70;

public final class LocationUpdateRequestBody {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    @FV0("location")
    private final OrderLocationSharingLocation location;
    @FV0("timestamp")
    private final String timestamp;

    public static final class Companion {
        public Companion(DF defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Copies only latitude and longitude, so later changes to the Location do not affect the
         * body.
         */
        public final LocationUpdateRequestBody create(Location location) {
            x70.l(location, "location");
            OrderLocationSharingLocation orderLocationSharingLocation = new OrderLocationSharingLocation(location.getLatitude(), location.getLongitude());
            // The timestamp is the time create runs, not the Location's fix time. It is formatted
            // by formatIso8601.
            Instant now = Instant.now();
            x70.k(now, "now(...)");
            return new LocationUpdateRequestBody(orderLocationSharingLocation, CommonExtensionsKt.formatIso8601(now));
        }
    }

    public LocationUpdateRequestBody(OrderLocationSharingLocation location, String timestamp) {
        x70.l(location, "location");
        x70.l(timestamp, "timestamp");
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
