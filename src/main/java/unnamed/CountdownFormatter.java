package unnamed;

import java.util.Date;
import java.util.Locale;

/**
 * Writes the time left of a countdown the way the order cards show it: days and hours, hours and
 * minutes, minutes and seconds, or seconds. Under an hour left the countdown is urgent (level 2),
 * under a day it is close (level 1). The last unit and value written are kept.
 */
public final class CountdownFormatter {
    public static final Locale LOCALE = Locale.US;
    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public int urgencyLevel;
    /** The biggest unit written: 0 seconds, 1 minutes, 2 hours, 3 days. */
    public int lastUnit;
    public long lastValue;

    /** The moment a date string stands for, in milliseconds since the epoch (0 when it can't be read). */
    public static long parseMillis(String timeString) {
        Date date = AppUtils2.parseFlexibleDate(timeString);
        return date == null ? 0L : date.getTime();
    }

    public String format(long remainingMillis) {
        long left = Math.abs(remainingMillis);
        String sign = remainingMillis < 0 ? "-" : "";
        urgencyLevel = remainingMillis < HOUR ? 2 : remainingMillis < DAY ? 1 : 0;
        if (left >= DAY) {
            lastUnit = 3;
            lastValue = left / DAY;
            return sign + String.format(LOCALE, "%dd %dh", left / DAY, left % DAY / HOUR);
        }
        if (left >= HOUR) {
            lastUnit = 2;
            lastValue = left / HOUR;
            return sign + String.format(LOCALE, "%dh %dm", left / HOUR, left % HOUR / MINUTE);
        }
        if (left >= MINUTE) {
            lastUnit = 1;
            lastValue = left / MINUTE;
            return sign + String.format(LOCALE, "%dm %ds", left / MINUTE, left % MINUTE / SECOND);
        }
        lastUnit = 0;
        lastValue = left / SECOND;
        return sign + String.format(LOCALE, "%ds", left / SECOND);
    }
}
