/*
 * Joda-Time zone provider that knows only UTC and lists it as its one zone id.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import org.joda.time.DateTimeZone;

public final class UtcDateTimeZoneProvider implements TimeZoneProvider {
    public static final Set UTC_ZONE_IDS = Collections.singleton("UTC");

    @Override
    public final Set getAvailableZoneIds() {
        return UTC_ZONE_IDS;
    }

    @Override
    public final DateTimeZone getZone(String str) {
        // Matching ignores case, so "utc" works; any other id, null included, yields null.
        if ("UTC".equalsIgnoreCase(str)) {
            return DateTimeZone.UTC;
        }
        return null;
    }
}
