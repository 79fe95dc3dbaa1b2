/*
 * Parses a run of decimal digits at a position in the text, with an optional sign, and stores the
 * value for one date-time field in the parse state. Success returns the index after the last
 * character consumed; failure returns the complement of the start index.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public abstract class NumberFieldParser implements FieldPrinter, FieldParser {
    public final DateTimeFieldType fieldType;
    public final int maxDigits;
    public final boolean signed;

    public NumberFieldParser(DateTimeFieldType dateTimeFieldType, int i, boolean z) {
        this.fieldType = dateTimeFieldType;
        this.maxDigits = i;
        this.signed = z;
    }

    @Override
    public final int getMaxParsedDigits() {
        return this.maxDigits;
    }

    @Override
    public int parseInto(DateParseState state, String str, int i) {
        int remaining = str.length() - i;
        // The scan stops at maxDigits or at the end of the text, whichever comes first.
        int limit = Math.min(this.maxDigits, remaining);
        int length = 0;
        boolean negative = false;
        boolean positive = false;
        while (length < limit) {
            int index = i + length;
            char current = str.charAt(index);
            // A sign is taken only as the first character, only when signed is set and only when a
            // digit follows it; otherwise the loop breaks on it.
            if (length == 0 && (current == '-' || current == '+') && this.signed) {
                negative = current == '-';
                positive = current == '+';
                int next = length + 1;
                if (next < limit) {
                    char following = str.charAt(index + 1);
                    if (following >= '0' && following <= '9') {
                        // the sign does not count towards the digit limit
                        limit = Math.min(limit + 1, str.length() - i);
                        // length now counts the sign as well.
                        length = next;
                        continue;
                    }
                }
            } else if (current >= '0' && current <= '9') {
                length++;
                continue;
            }
            break;
        }
        // No digit was read; ~i is negative, e.g. i=3 gives -4, so the caller can tell failure
        // from an end index.
        if (length == 0) {
            return ~i;
        }
        int end;
        int value;
        // Runs of nine or more characters go to Integer.parseInt, which throws
        // NumberFormatException when the value exceeds int range; a leading '+' is skipped, while
        // a '-' is left for parseInt to read.
        if (length >= 9) {
            if (positive) {
                end = i + length;
                value = Integer.parseInt(str.subSequence(i + 1, end).toString());
            } else {
                end = i + length;
                value = Integer.parseInt(str.subSequence(i, end).toString());
            }
        } else {
            // Shorter runs are summed by hand, starting after any sign.
            int start = (negative || positive) ? i + 1 : i;
            int index = start + 1;
            int total;
            try {
                total = str.charAt(start) - '0';
                end = i + length;
            } catch (StringIndexOutOfBoundsException e) {
                return ~i;
            }
            // total * 10 + digit
            for (; index < end; index++) {
                // For "-42" at i=0: start=1, total=4, then 4*10 + '2' - 48 = 42, which is negated
                // to -42 with end=3.
                total = str.charAt(index) + ((total << 3) + (total << 1)) - 48;
            }
            value = negative ? -total : total;
        }
        // The slot records the field resolved for the state's chronology, with the parsed number
        // as its rank.
        LocaleComparableItem savedField = state.nextSavedField();
        savedField.item = this.fieldType.b(state.chronology);
        savedField.rank = value;
        savedField.tag = null;
        savedField.locale = null;
        return end;
    }
}
