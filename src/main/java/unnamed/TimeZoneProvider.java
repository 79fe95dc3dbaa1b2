/*
 * Declares a source of time zones: listing available ids and looking one up by id.
 */
package unnamed;

import java.util.Set;

import org.joda.time.DateTimeZone;

public interface TimeZoneProvider {
    Set getAvailableZoneIds();

    DateTimeZone getZone(String str);
}
