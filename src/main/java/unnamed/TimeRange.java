/*
 * Models an hour range whose two ends each carry an hour and an AM/PM marker, both markers
 * required non-null. copy rebuilds a range field by field under a bit mask, to24Hour converts only
 * the end hour, and equals, hashCode and toString cover all four fields in order.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TimeRange {
    public final int fromHour;
    public final String fromAmPm;
    public final int toHour;
    public final String toAmPm;

    public TimeRange(int fromHour, int toHour, String fromAmPm, String toAmPm) {
        Intrinsics.checkNotNullParameter(fromAmPm, "fromAmPm");
        Intrinsics.checkNotNullParameter(toAmPm, "toAmPm");
        this.fromHour = fromHour;
        this.fromAmPm = fromAmPm;
        this.toHour = toHour;
        this.toAmPm = toAmPm;
    }

    /**
     * Each set mask bit keeps the existing field instead of the argument: 1 fromHour, 2 fromAmPm,
     * 4 toHour, 8 toAmPm; for example mask 13 keeps all but fromAmPm, which is taken from str.
     */
    public static TimeRange copy(TimeRange timeRange, int i, String str, int i2, String str2, int i3) {
        if ((i3 & 1) != 0) {
            i = timeRange.fromHour;
        }
        if ((i3 & 2) != 0) {
            str = timeRange.fromAmPm;
        }
        if ((i3 & 4) != 0) {
            i2 = timeRange.toHour;
        }
        if ((i3 & 8) != 0) {
            str2 = timeRange.toAmPm;
        }
        timeRange.getClass();
        Intrinsics.checkNotNullParameter(str, "fromAmPm");
        Intrinsics.checkNotNullParameter(str2, "toAmPm");
        return new TimeRange(i, i2, str, str2);
    }

    /**
     * Compares the marker case-insensitively: 5 PM gives 17, 12 PM stays 12, 12 AM gives 0, and 9
     * AM or any other marker returns the hour unchanged.
     */
    public static final int to24Hour(TimeRange timeRange) {
        List list = TimeRangeOptions.VALUES;
        String str = timeRange.toAmPm;
        if (StringsKt.equals(str, "PM", true) && timeRange.toHour < 12) {
            return timeRange.toHour + 12;
        }
        if (!StringsKt.equals(str, "AM", true) || timeRange.toHour != 12) {
            return timeRange.toHour;
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeRange)) {
            return false;
        }
        TimeRange timeRange = (TimeRange) obj;
        if (this.fromHour != timeRange.fromHour) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromAmPm, timeRange.fromAmPm)) {
            return false;
        }
        if (this.toHour != timeRange.toHour) {
            return false;
        }
        return Intrinsics.areEqual(this.toAmPm, timeRange.toAmPm);
    }

    @Override
    public final int hashCode() {
        // Combines the four fields in declaration order with multiplier 31, matching the fields
        // equals compares.
        return this.toAmPm.hashCode() + (((this.fromHour * 31 + this.fromAmPm.hashCode()) * 31 + this.toHour) * 31);
    }

    @Override
    public final String toString() {
        // Prints both ends with spaces, such as 9 AM - 5 PM.
        return this.fromHour + " " + this.fromAmPm + " - " + this.toHour + " " + this.toAmPm;
    }
}
