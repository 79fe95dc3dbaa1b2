/*
 * Joda-Time era field for a calendar with exactly one era, value 1, printed as "BE". get always
 * reports 1. Both set overloads return the instant unchanged and only check that the requested
 * value is 1 or that the text is "BE" or "1". Because there is a single era, the duration and
 * range methods treat the whole timeline as one unit.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.field.BaseDateTimeField;
import org.joda.time.field.FieldUtils;
import org.joda.time.DurationFieldType;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.field.UnsupportedDurationField;

/**
 * Era field with the single value 1, shown as "BE".
 */
public final class BuddhistEraField extends BaseDateTimeField {

    public final String abbreviation = "BE";

    public BuddhistEraField() {
        super(DateTimeFieldType.era());
    }

    @Override
    public long roundFloor(long millis) {
        // One era covers all time, so the floor is the earliest representable instant and
        // roundCeiling gives the latest.
        return Long.MIN_VALUE;
    }
    @Override
    public long roundCeiling(long millis) {
        return Long.MAX_VALUE;
    }
    @Override
    public long roundHalfFloor(long millis){
        return Long.MIN_VALUE;
    }
    @Override
    public long roundHalfCeiling(long millis){
        return Long.MIN_VALUE;
    }
    @Override
    public long set(long millis, int okeys) {
        // Any value other than 1 makes verifyValueBounds throw IllegalFieldValueException; for 1
        // the instant comes back as it was given.
        FieldUtils.verifyValueBounds(this, okeys, 1, 1);
        return millis;
    }
    @Override
    public long set(long millis, String text, Locale locale) {
        // Matching is exact and case-sensitive, so "be" or " BE" is rejected with
        // IllegalFieldValueException.
        if (abbreviation.equals(text) || "1".equals(text)) {
            return millis;
        }
        throw new IllegalFieldValueException(DateTimeFieldType.era(), text);
    }
    @Override
    public int get(long instant) {return 1;}
    @Override
    public String getAsText(int fieldValue, Locale locale) {
        return abbreviation;
    }
    @Override
    public int getMaximumTextLength(Locale locale) {
        return abbreviation.length();
    }

    // duration and bounds
    @Override
    public DurationField getDurationField() {
        return UnsupportedDurationField.getInstance(DurationFieldType.eras());
    }


    @Override
    public DurationField getRangeDurationField() {
        return UnsupportedDurationField.getInstance(DurationFieldType.eras());
    }

    @Override
    public DurationField getLeapDurationField() {
        return null;
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public int getMaximumValue() {
        return 1;
    }

    @Override
    public boolean isLenient() { return false; }
    @Override
    public long roundHalfEven(long instant) {
        return Long.MAX_VALUE;
    }
}
