/*
 * Wraps a date field so that negative values read as positive and the minimum is 0. Setting a
 * value through addAmount flips its sign when the wrapped value is negative. Every other call goes
 * straight to the wrapped field.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.chrono.GregorianChronology;

public final class NegativeDateTimeField extends DelegatingDateField {

    /**
     * One shared instance, built from GregorianChronology.f1's C0 and DateTimeFieldType.e.
     */
    public static final NegativeDateTimeField INSTANCE;

    static {
        GregorianChronology chronology = GregorianChronology.f1;
        DateField year = chronology.C0;
        DateTimeFieldType fieldType = DateTimeFieldType.e;
        INSTANCE = new NegativeDateTimeField(year, fieldType);
    }

    @Override
    public final long floorToUnit(long instant) {
        return wrapped.floorToUnit(instant);
    }

    /**
     * The amount goes to AppUtils.checkFieldValue with 0 and the wrapped maximum before use. For
     * example, with a wrapped value of -5 and an amount of 3, the wrapped field receives -3.
     */
    @Override
    public final long addAmount(int amount, long instant) {
        DateField field = this.wrapped;
        int minimum = 0;
        int maximum = field.getMaximumValue();
        AppUtils.checkFieldValue(this, amount, minimum, maximum);
        if (field.getValueAt(instant) < 0) {
            amount = -amount;
        }
        return field.addAmount(amount, instant);
    }

    @Override
    public final long addWrappedAmount(int amount, long instant) {
        return wrapped.addWrappedAmount(amount, instant);
    }

    @Override
    public final long elapsedBetween(long start, long end) {
        return wrapped.elapsedBetween(start, end);
    }

    /**
     * Returns the absolute value: -5 gives 5 and 7 stays 7. Integer.MIN_VALUE stays negative
     * because its negation overflows.
     */
    @Override
    public final int getValueAt(long instant) {
        int value = wrapped.getValueAt(instant);
        return value < 0 ? -value : value;
    }

    @Override
    public final int getDifferenceInt(long instant1, long instant2) {
        return wrapped.getDifferenceInt(instant1, instant2);
    }

    @Override
    public final long remainderOf(long instant1, long instant2) {
        return wrapped.remainderOf(instant1, instant2);
    }

    @Override
    public final int getMaximumValue() {
        return wrapped.getMaximumValue();
    }

    @Override
    public final int getMinimumValue() {
        // Always 0, whatever the wrapped field's minimum.
        return 0;
    }

    @Override
    public final DurationFieldType2 getLeapDurationField() {
        return GregorianChronology.f1.j0;
    }

    @Override
    public final long getLeapAmount(long instant) {
        return wrapped.getLeapAmount(instant);
    }

    @Override
    public final long getFieldValue(long instant) {
        return wrapped.getFieldValue(instant);
    }

    public NegativeDateTimeField(DateField field, DateTimeFieldType fieldType) {
        super(field, fieldType);
    }
}
