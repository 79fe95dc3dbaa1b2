/*
 * Pairs a YearRule with a name and a savings amount, and finds the instant at which the rule next
 * or last applies relative to a given instant. readFrom builds one from a DataInput stream.
 * nextTransition and previousTransition shift the instant by an offset chosen from the rule's mode
 * and snap it to the rule's month, day and millisOfDay through the ISO chronology. They then
 * correct for day of week, step once more when the candidate lands on the wrong side, and shift
 * back.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;

import org.joda.time.chrono.ISOChronology;

public final class ZoneRule {
    public final YearRule rule;
    public final String name;
    public final int savings;

    public ZoneRule(YearRule rule, String name, int savings) {
        this.rule = rule;
        this.name = name;
        this.savings = savings;
    }

    public static ZoneRule readFrom(DataInput dataInput) throws IOException {
        // Fields are read in a fixed order, and the stream must follow it exactly. First come the
        // mode as a char, four byte-sized values (the third signed, so it may be negative), a
        // boolean and a value from org.joda.time.tz.a.b. Then come the name as modified UTF-8 and
        // the savings.
        return new ZoneRule(new YearRule((char) dataInput.readUnsignedByte(), dataInput.readUnsignedByte(), dataInput.readByte(), dataInput.readUnsignedByte(), dataInput.readBoolean(), (int) org.joda.time.tz.a.b(dataInput)), dataInput.readUTF(), (int) org.joda.time.tz.a.b(dataInput));
    }

    public final long nextTransition(long instant, int standardOffset, int saveMillis) {
        YearRule yearRule = this.rule;
        char mode = yearRule.mode;
        // Mode 'w' offsets by standardOffset plus saveMillis, 's' by standardOffset alone, and any
        // other character uses offset 0.
        if (mode == 'w') {
            standardOffset += saveMillis;
        } else if (mode != 's') {
            standardOffset = 0;
        }
        // Example: instant 0 with mode 's' and standardOffset 3600000 gives localInstant 3600000.
        // The same offset is subtracted at the end to return the result on the input's timeline.
        long localInstant = instant + ((long) standardOffset);
        ISOChronology chronology = ISOChronology.I0;
        long withMonth = chronology.B0.addAmount(yearRule.month, localInstant);
        DateField millisOfDayField = chronology.l0;
        long startOfDay = chronology.l0.addAmount(0, withMonth);
        int millisOfDay = yearRule.millisOfDay;
        long next = yearRule.nextDayOfMonth(chronology, millisOfDayField.addWrappedAmount(millisOfDay, startOfDay));
        if (yearRule.dayOfWeek != 0) {
            next = yearRule.adjustDayOfWeek(chronology, next);
            // The transition must be strictly later than localInstant. A candidate at or before it
            // is stepped forward by one on C0, and the month, day and weekday are applied again.
            if (next <= localInstant) {
                next = yearRule.adjustDayOfWeek(chronology, yearRule.nextDayOfMonth(chronology, chronology.B0.addAmount(yearRule.month, chronology.C0.addWrappedAmount(1, next))));
            }
        } else if (next <= localInstant) {
            next = yearRule.nextDayOfMonth(chronology, chronology.C0.addWrappedAmount(1, next));
        }
        // The time of day is reset and set to millisOfDay again before the offset is removed.
        long transitionDay = chronology.l0.addAmount(0, next);
        return chronology.l0.addWrappedAmount(millisOfDay, transitionDay) - ((long) standardOffset);
    }

    public final long previousTransition(long instant, int standardOffset, int saveMillis) {
        YearRule yearRule = this.rule;
        char mode = yearRule.mode;
        if (mode == 'w') {
            standardOffset += saveMillis;
        } else if (mode != 's') {
            standardOffset = 0;
        }
        long localInstant = instant + ((long) standardOffset);
        ISOChronology chronology = ISOChronology.I0;
        DateField monthField = chronology.B0;
        int month = yearRule.month;
        long withMonth = monthField.addAmount(month, localInstant);
        DateField millisOfDayField = chronology.l0;
        long startOfDay = chronology.l0.addAmount(0, withMonth);
        int millisOfDay = yearRule.millisOfDay;
        long previous = yearRule.previousDayOfMonth(chronology, millisOfDayField.addWrappedAmount(millisOfDay, startOfDay));
        if (yearRule.dayOfWeek != 0) {
            previous = yearRule.adjustDayOfWeek(chronology, previous);
            // This mirrors nextTransition: the result must be strictly earlier than localInstant,
            // so a candidate at or after it is stepped back by one.
            if (previous >= localInstant) {
                previous = yearRule.adjustDayOfWeek(chronology, yearRule.previousDayOfMonth(chronology, chronology.B0.addAmount(month, chronology.C0.addWrappedAmount(-1, previous))));
            }
        } else if (previous >= localInstant) {
            previous = yearRule.previousDayOfMonth(chronology, chronology.C0.addWrappedAmount(-1, previous));
        }
        long transitionDay = chronology.l0.addAmount(0, previous);
        return chronology.l0.addWrappedAmount(millisOfDay, transitionDay) - ((long) standardOffset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ZoneRule) {
            ZoneRule zoneRule = (ZoneRule) obj;
            // All three parts must match, and the rule is compared through its own equals.
            if (this.savings == zoneRule.savings && this.name.equals(zoneRule.name) && this.rule.equals(zoneRule.rule)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return this.rule + " named " + this.name + " at " + this.savings;
    }
}
