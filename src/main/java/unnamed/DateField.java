/*
 * Declares the operations of a date-time field over millisecond instants: adding amounts,
 * differences, rounding, formatting, parsing and range queries, using Joda-Time types. Only three
 * methods have bodies: addToInstant forwards to addAmount with the arguments swapped, and
 * getMaximumValueWith falls back to getMaximumValueAt, which falls back to getMaximumValue, so a
 * subclass that overrides none of them gets one fixed maximum for every instant.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.LocalDate;
import org.joda.time.DurationField;

public abstract class DateField {
    public DateField() {}

    /**
     * The argument order is the reverse of addAmount's; for example addToInstant(1000L, 2) calls
     * addAmount(2, 1000L).
     */
    public long addToInstant(long instant, int value) {
        return addAmount(value, instant);
    }

    public int getMaximumValueAt(long instant) {
        return getMaximumValue();
    }

    /**
     * The value argument is not used here; a subclass can override this to take it into account.
     */
    public int getMaximumValueWith(long instant, int value) {
        return getMaximumValueAt(instant);
    }

    /**
     * Takes the amount first and the instant second, as addToInstant calls it.
     */
    public abstract long addAmount(int value, long instant);
    public abstract long addWrappedAmount(int value, long instant);
    public abstract long elapsedBetween(long minuendInstant, long subtrahendInstant);
    public abstract long truncateToUnit(long instant);
    public abstract long ceilToUnit(long instant);
    public abstract long floorToUnit(long instant);
    public abstract long roundToNearestUnit(long instant);
    public abstract long remainderOf(long instant, long unit);
    public abstract int getDifferenceInt(long minuendInstant, long subtrahendInstant);
    public abstract String formatValue(int value, Locale locale);
    public abstract String formatInstant(long instant, Locale locale);
    public abstract String formatDate(LocalDate date, Locale locale);
    public abstract String formatValueShort(int value, Locale locale);
    public abstract String formatInstantShort(long instant, Locale locale);
    public abstract String formatDateShort(LocalDate date, Locale locale);
    public abstract long parseInstant(long instant, String str, Locale locale);
    public abstract DateTimeFieldType getType();
    public abstract String getName();
    public abstract DurationField getDurationField();
    public abstract DurationField getRangeDurationField();
    public abstract boolean isLeap(long instant);
    public abstract int getMinimumValue();
    public abstract int getMaximumValue();
    public abstract int getMaximumTextLength(Locale locale);
    public abstract DurationField getLeapDurationField();
    public abstract boolean isLenient();
    public abstract int getValueAt(long instant);
    public abstract long getLeapAmount(long instant);
    public abstract long getFieldValue(long instant);

    public abstract boolean isSupported();

    public DateField(int i) {}
}
