/*
 * Caches localized time-zone names for each locale and zone id, built from Java's zone string
 * tables through Joda-Time's DateTimeUtils. On first sight of a locale/id pair, each lookup
 * creates and stores an inner map, fills it from the English and requested-locale rows for that
 * id, then answers from it. Both lookups are synchronized on the instance. The two outer maps must
 * be assigned before any lookup, or get throws a NullPointerException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.joda.time.DateTimeUtils;

public final class ZoneNameCache {

    public HashMap zoneNamesByLocale;
    public HashMap genericZoneNames;

    /**
     * Capacity 7 is only a sizing hint for the HashMap.
     */
    public static HashMap newCache() {
        return new HashMap<>(7);
    }

    public final synchronized String[] lookupDstZoneNames(Locale locale, String id, String nameKey, boolean flag) {
        String[] localNames = null;
        if (locale != null && id != null) {
            // For example, "Etc/UTC" is looked up as "UTC"; lookupStandardZoneNames does not strip
            // this prefix.
            if (id.startsWith("Etc/")) {
                id = id.substring(4);
            }
            Map byId = (Map) genericZoneNames.get(locale);
            if (byId == null) {
                byId = newCache();
                genericZoneNames.put(locale, byId);
            }
            Map byFlag = (Map) byId.get(id);
            // The empty map is stored before scanning, so an id with no matching rows stays cached
            // as empty and later calls return null without scanning again.
            if (byFlag == null) {
                HashMap names = newCache();
                byFlag = names;
                byId.put(id, byFlag);
                String[] englishNames = null;
                for (String[] entry : DateTimeUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings()) {
                    // Rows follow the getZoneStrings layout of id, long standard, short standard,
                    // long daylight, short daylight, which is why at least 5 entries are required.
                    if (entry != null && entry.length >= 5 && id.equals(entry[0])) {
                        englishNames = entry;
                        break;
                    }
                }
                for (String[] entry : DateTimeUtils.getDateFormatSymbols(locale).getZoneStrings()) {
                    if (entry != null && entry.length >= 5 && id.equals(entry[0])) {
                        localNames = entry;
                        break;
                    }
                }
                // TRUE maps to the local short and long standard names and FALSE to the short and
                // long daylight names; nothing is stored unless both the English and local rows
                // exist.
                if (englishNames != null && localNames != null) {
                    names.put(Boolean.TRUE, new String[] {
                        localNames[2], localNames[1]
                    });
                    names.put(Boolean.FALSE, new String[] {
                        localNames[4], localNames[3]
                    });
                }
            }
            return (String[]) byFlag.get(Boolean.valueOf(flag));
        }
        return null;
    }

    /**
     * Results are keyed by the English short names, so nameKey must be the zone's English short
     * standard or daylight name.
     */
    public final synchronized String[] lookupStandardZoneNames(String id, String nameKey, Locale locale) {
        String[] localNames = null;
        if (locale != null && id != null) {
            Map byId = (Map) zoneNamesByLocale.get(locale);
            if (byId == null) {
                byId = newCache();
                zoneNamesByLocale.put(locale, byId);
            }
            Map byNameKey = (Map) byId.get(id);
            if (byNameKey == null) {
                HashMap names = newCache();
                byNameKey = names;
                byId.put(id, byNameKey);
                String[] englishNames = null;
                for (String[] entry : DateTimeUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings()) {
                    if (entry != null && entry.length >= 5 && id.equals(entry[0])) {
                        englishNames = entry;
                        break;
                    }
                }
                for (String[] entry : DateTimeUtils.getDateFormatSymbols(locale).getZoneStrings()) {
                    if (entry != null && entry.length >= 5 && id.equals(entry[0])) {
                        localNames = entry;
                        break;
                    }
                }
                if (englishNames != null && localNames != null) {
                    names.put(englishNames[2], new String[] {
                        localNames[2], localNames[1]
                    });
                    // Standard and summer names are equal, so the summer entry gets its own key
                    if (englishNames[2].equals(englishNames[4])) {
                        // For example, if both English short names are "AB", the daylight pair is
                        // found under "AB-Summer".
                        names.put(englishNames[4] + "-Summer", new String[] {
                            localNames[4], localNames[3]
                        });
                    } else {
                        names.put(englishNames[4], new String[] {
                            localNames[4], localNames[3]
                        });
                    }
                }
            }
            // Returns null for an unknown nameKey or for a zone with no matching rows.
            return (String[]) byNameKey.get(nameKey);
        }
        return null;
    }
}
