/*
 * Prints and parses numeric fields cut to a fixed number of digits. Parsed digits are expanded
 * back to a full value relative to a base value, which comes from the base date or is zero when
 * there is none. With a base date, each parse also records the parser, value and positions on the
 * context's current parsed data. Width variants are built as new instances and the original stays
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalDate;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.format.SignStyle;
import org.threeten.bp.temporal.ValueRange;

/**
 * Prints and parses a reduced numeric value.
 */
public final class ReducedPrinterParser extends NumberPrinterParser {
    /**
     * The base date for reduced value parsing.
     */
    public static final LocalDate BASE_DATE = LocalDate.E(2000, 1, 1);
    /**
     * The base date.
     */
    public final LocalDate baseDate;  // nullable

    /**
     * Constructor.
     *
     * @param field    the field to print
     * @param baseDate the base date, null for a base value of zero
     */
    public ReducedPrinterParser(TemporalFieldRule field, LocalDate baseDate) {
        // Default form: minimum and maximum width are both 2, with sign style NOT_NEGATIVE.
        super(field, 2, 2, SignStyle.NOT_NEGATIVE);
        // Checks run only when there is no base date, where the implied base value is 0.
        if (baseDate == null) {
            ValueRange range = field.getRange();
            if (range.f(0L) == false) {
                throw new IllegalArgumentException("The base value must be within the range of the field");
            }
            if ((0L + NumberPrinterParser.powers[2]) > Integer.MAX_VALUE) {
                throw new DateTimeException("Unable to add printer-parser as the range exceeds the capacity of an int");
            }
        }
        this.baseDate = baseDate;
    }

    /**
     * Used by withFixedWidth and withSubsequentWidth; it skips the constructor checks and stores
     * the base date as given.
     */
    public ReducedPrinterParser(TemporalFieldRule field, int minWidth, int maxWidth, LocalDate baseDate,
                                int subsequentWidth) {
        super(field, minWidth, maxWidth, SignStyle.NOT_NEGATIVE, subsequentWidth);
        this.baseDate = baseDate;
    }

    //-----------------------------------------------------------------------

    @Override
    public final long resolveValue(ParseContext context, long value) {
        // A value in [base, base + powers[minWidth]) keeps its absolute value modulo
        // powers[minWidth]; any other value is reduced modulo powers[maxWidth].
        long absolute = Math.abs(value);
        int baseValue;
        // With a base date, the base value is derived from that date and this field; otherwise it
        // is 0.
        if (baseDate != null) {
            IsoChronology chrono = (IsoChronology) org.threeten.bp.chrono.a.a((ChronologyWrapper) context.temporal);
            baseValue = LocalDate.o(baseDate).a(field);
        } else {
            baseValue = 0;
        }
        if (value >= baseValue && value < baseValue + NumberPrinterParser.powers[this.minWidth]) {
            return absolute % NumberPrinterParser.powers[this.minWidth];
        }
        return absolute % NumberPrinterParser.powers[this.maxWidth];
    }

    //-----------------------------------------------------------------------

    @Override
    public final boolean canParse(CaptureRequestBuilder2 context) {
        // Lenient contexts always get false; strict ones get the parent's answer.
        if (context.strict == false) {
            return false;
        }
        return super.canParse(context);
    }

    @Override
    public final int parse(CaptureRequestBuilder2 context, long text, int position, int endPos) {
        long value = 0;
        // With a base date, value becomes the base derived from the date, and {this, text,
        // position, endPos} is appended to the parsed data's list, which is created with capacity
        // 2 on first use.
        if (baseDate != null) {
            context.currentParsed();
            IsoChronology chrono = (IsoChronology) context.chronology;

            if (chrono == null) {
                chrono = IsoChronology.c;
            }
            value = LocalDate.o(baseDate).a(field);
            ParsedData parsed = context.currentParsed();

            if (parsed.x == null) {
                parsed.x = new ArrayList<>(2);
            }
            parsed.x.add(new Object[]{this, Long.valueOf(text), Integer.valueOf(position), Integer.valueOf(endPos)});
        }
        int parseLen = endPos - position;
        // Expansion applies only when exactly minWidth characters were consumed and the parsed
        // number is non-negative; wider input is stored as parsed.
        if (parseLen == this.minWidth && text >= 0) {
            long realtext = NumberPrinterParser.powers[this.minWidth];
            long baseValue = value;
            // Rounds the base down to a multiple of realtext, adds the digits for a positive base
            // (otherwise subtracts them), and moves up one period if the result falls below the
            // base; e.g. realtext 100, base 1950 and text 49 give 1949, below 1950, so 2049.
            value = value - value % realtext;
            if (baseValue > 0) {
                text = value + text;
            } else {
                text = value - text;
            }
            if (text < baseValue) {
                text += realtext;
            }
        }
        // The context stores the final value for the consumed span, and its return value is passed
        // back.
        return context.setParsedField(field, text, position, endPos);
    }

    //-----------------------------------------------------------------------

    @Override
    public final NumberPrinterParser withFixedWidth() {
        // A subsequentWidth of -1 marks fixed width, so such an instance is returned as is;
        // otherwise a copy with -1 is built.
        if (subsequentWidth == -1) {
            return this;
        }
        return new ReducedPrinterParser(field, minWidth, maxWidth, baseDate, -1);
    }

    @Override
    public final NumberPrinterParser withSubsequentWidth(int subsequentWidth) {
        // Widths accumulate: the copy carries the current subsequentWidth plus the amount given.
        return new ReducedPrinterParser(field, minWidth, maxWidth, baseDate,
                this.subsequentWidth + subsequentWidth);
    }

    //-----------------------------------------------------------------------
    @Override
    public final String toString() {
        // Produces ReducedValue(field,minWidth,maxWidth,base), printing 0 when there is no base
        // date.
        StringBuilder buf = new StringBuilder("ReducedValue(");
        buf.append(field).append(",").append(minWidth).append(",").append(maxWidth).append(",");
        buf.append(baseDate == null ? 0 : baseDate);
        buf.append(")");
        return buf.toString();
    }

}
