/*
 * Parses timestamps that carry a numeric zone offset, switching to a fractional-second pattern
 * when the text contains '.'. It works with them by calendar day: adding or counting
 * Monday-to-Friday days and comparing with the current time. Joda-Time numbers Monday as 1 and
 * Sunday as 7, so getDayOfWeek() <= 5 marks a weekday.
 */
package unnamed;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;
import org.joda.time.DateTimeZone;
import org.joda.time.base.BaseDateTime;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public abstract class JodaDateUtils {
    /**
     * A null date gives null, and days of 0 or less return the date reformatted. Each step adds
     * one day, and only a Monday-to-Friday day is counted. So a Friday plus 1 passes Saturday and
     * Sunday and lands on Monday.
     */
    public static String addWeekdays(int days, String date) {
        if (date == null) {
            return null;
        }
        DateTimeFormatter formatter;
        // Text containing '.' is read with the fractional pattern.
        if (!date.contains(".")) {
            formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        } else {
            formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");
        }
        DateTime dateTime = formatter.parseDateTime(date);
        while (days > 0) {
            dateTime = dateTime.plusDays(1);
            if (dateTime.getDayOfWeek() <= 5) {
                days--;
            }
        }
        return formatter.print(dateTime);
    }

    /**
     * Compares the three fields as each value reads them in its own zone, without converting one
     * value to the other's zone.
     */
    public static boolean sameYearMonthDay(DateTime dateTime, DateTime dateTime2) {
        return dateTime.getYear() == dateTime2.getYear() && dateTime.getMonthOfYear() == dateTime2.getMonthOfYear() && dateTime.getDayOfMonth() == dateTime2.getDayOfMonth();
    }

    /** The first day is the second's calendar day or later (each in its own chronology). */
    public static boolean isSameDayOrAfter(DateTime day, DateTime other) {
        return sameYearMonthDay(day, other) || day.toLocalDate().isAfter(other.toLocalDate());
    }

    public static int countWeekdaysUntilNow(String date) {
        int count = 0;
        if (date != null) {
            DateTimeFormatter formatter;
            if (!date.contains(".")) {
                formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
            } else {
                formatter = DateTimeFormat.forPattern("yy-MM-dd'T'HH:mm:ss.SSSSSSZ");
            }
            DateTime dateTime = formatter.parseDateTime(date);
            DateTimeZone zone = dateTime.getZone();
            if (zone == null) {
                throw new NullPointerException("Zone must not be null");
            }
            // The current time is built in the parsed value's zone, so the day comparisons below
            // read both values on one calendar.
            long currentTimeMillis = System.currentTimeMillis();
            ISOChronology chronology = ISOChronology.getInstance(zone);
            DateTime now = new DateTime(currentTimeMillis, chronology);
            // only dates before now can be stepped forward to today
            if (!sameYearMonthDay(dateTime, now) && dateTime.getMillis() < now.getMillis()) {
                // Counts weekdays after the date's day, up to and including today. A Friday date
                // checked on Monday gives Saturday 0, Sunday 0, Monday 1, so 1. A date on today's
                // day or later, or a null date, gives 0.
                do {
                    dateTime = dateTime.plusDays(1);
                    count = dateTime.getDayOfWeek() <= 5 ? count + 1 : count;
                } while (!sameYearMonthDay(dateTime, now));
                return count;
            }
        }
        return count;
    }

    public static boolean isBeforeNow(String date, boolean useComparator) {
        if (date != null) {
            DateTimeFormatter formatter;
            if (!date.contains(".")) {
                formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
            } else {
                formatter = DateTimeFormat.forPattern("yy-MM-dd'T'HH:mm:ss.SSSSSSZ");
            }
            BaseDateTime dateTime = formatter.parseDateTime(date);
            BaseDateTime now = new DateTime();
            // Both branches test whether the parsed instant is before now; a null date gives
            // false.
            if (!useComparator) {
                long nowMillis = now.getMillis();
                return dateTime.getMillis() < nowMillis;
            }
            if (DateTimeComparator.getInstance().compare(dateTime, now) < 0) {
                return true;
            }
        }
        return false;
    }
}
