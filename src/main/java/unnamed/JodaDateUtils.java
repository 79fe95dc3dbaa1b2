package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;
import org.joda.time.DateTimeZone;
import org.joda.time.base.BaseDateTime;
import org.joda.time.chrono.ISOChronology;

public abstract class JodaDateUtils {
    /**
     * Null input gives null. Steps forward one unit at a time and counts only steps whose field
     * value is 5 or less. days <= 0 returns the input reformatted. The output uses the input's
     * pattern.
     */
    public static String addWeekdays(int days, String date) {
        if (date == null) {
            return null;
        }
        DateTimeFormatter formatter;
        // Text containing '.' is read with the fractional pattern, which also has a two-digit
        // year.
        if (!date.contains(".")) {
            formatter = org.joda.time.format.a.a("yyyy-MM-dd'T'HH:mm:ssZ");
        } else {
            formatter = org.joda.time.format.a.a("yy-MM-dd'T'HH:mm:ss.SSSSSSZ");
        }
        DateTime dateTime = formatter.a(date);
        while (days > 0) {
            dateTime = dateTime.i();
            if (dateTime.a().f().c(dateTime.b()) <= 5) {
                days--;
            }
        }
        return formatter.c(dateTime);
    }

    /**
     * Compares three fields one by one, each read in its own value's chronology, with no zone
     * conversion between the two.
     */
    public static boolean sameYearMonthDay(DateTime dateTime, DateTime dateTime2) {
        return new DateTime.Property(dateTime, dateTime.a().L()).a() == new DateTime.Property(dateTime2, dateTime2.a().L()).a() && new DateTime.Property(dateTime, dateTime.a().z()).a() == new DateTime.Property(dateTime2, dateTime2.a().z()).a() && new DateTime.Property(dateTime, dateTime.a().e()).a() == new DateTime.Property(dateTime2, dateTime2.a().e()).a();
    }

    /**
     * Returns 0 for null, for the same day as now, and for later instants. Now is taken in the
     * parsed date's zone so the day comparison uses matching zones.
     */
    public static int countWeekdaysUntilNow(String date) {
        int count = 0;
        if (date != null) {
            DateTimeFormatter formatter;
            if (!date.contains(".")) {
                formatter = org.joda.time.format.a.a("yyyy-MM-dd'T'HH:mm:ssZ");
            } else {
                formatter = org.joda.time.format.a.a("yy-MM-dd'T'HH:mm:ss.SSSSSSZ");
            }
            DateTime dateTime = formatter.a(date);
            DateTimeZone zone = dateTime.a().n();
            if (zone == null) {
                throw new NullPointerException("Zone must not be null");
            }
            AtomicReference atomicReference = ChronologyCache.a;
            long currentTimeMillis = System.currentTimeMillis();
            ISOChronology chronology = ISOChronology.U(zone);
            DateTime now = new DateTime(currentTimeMillis, chronology);
            // only dates before now can be stepped forward to today
            if (!sameYearMonthDay(dateTime, now) && dateTime.b() < now.b()) {
                do {
                    dateTime = dateTime.i();
                    count = dateTime.a().f().c(dateTime.b()) <= 5 ? count + 1 : count;
                } while (!sameYearMonthDay(dateTime, now));
                return count;
            }
        }
        return count;
    }

    /**
     * Null gives false. useComparator only selects between comparing millis and using
     * DateTimeComparator.e.
     */
    public static boolean isBeforeNow(String date, boolean useComparator) {
        if (date != null) {
            DateTimeFormatter formatter;
            if (!date.contains(".")) {
                formatter = org.joda.time.format.a.a("yyyy-MM-dd'T'HH:mm:ssZ");
            } else {
                formatter = org.joda.time.format.a.a("yy-MM-dd'T'HH:mm:ss.SSSSSSZ");
            }
            BaseDateTime dateTime = formatter.a(date);
            BaseDateTime now = new DateTime();
            if (!useComparator) {
                AtomicReference atomicReference = ChronologyCache.a;
                long nowMillis = now.b();
                return dateTime.b() < nowMillis;
            }
            if (DateTimeComparator.e.compare(dateTime, now) < 0) {
                return true;
            }
        }
        return false;
    }
}
