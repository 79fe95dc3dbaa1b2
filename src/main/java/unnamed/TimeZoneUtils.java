/*
 * Holds one shared UTC TimeZone, created once at class load.
 */
package unnamed;

import java.util.TimeZone;

public abstract class TimeZoneUtils {
    public static final TimeZone UTC_ZONE = TimeZone.getTimeZone("UTC");
}
