/*
 * Answers field and query lookups by combining an optional LocalDate with a wrapped
 * ChronologyWrapper. The three field methods b, d and g route in the same way. Date-based fields
 * go to the date when one is set. Every other field, and every field when the date is null, goes
 * to the wrapped temporal. j answers chronology and zone queries from the stored fields, and
 * passes precision queries to the wrapped temporal. Any other query reads from this object.
 */
package unnamed;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ValueRange;

public final class LocalDateFieldAccessor extends AbstractTemporalAccessor {
    public final LocalDate date;
    public final ChronologyWrapper temporal;

    public final org.threeten.bp.chrono.a chronology;
    public final ZoneId zone;

    public LocalDateFieldAccessor(LocalDate localDate, ChronologyWrapper chronologyWrapper, org.threeten.bp.chrono.a chronology, ZoneId zoneId) {
        super(0);
        this.date = localDate;
        this.temporal = chronologyWrapper;
        this.chronology = chronology;
        this.zone = zoneId;
    }

    @Override
    public final boolean b(TemporalFieldRule temporalFieldRule) {
        LocalDate localDate = this.date;
        // A null date, or a field that is not date-based, sends the call to the wrapped temporal.
        // Only date-based fields with a date present are answered by the date's own method.
        if (localDate == null || !temporalFieldRule.isDateBased()) {
            return this.temporal.b(temporalFieldRule);
        }
        return localDate.b(temporalFieldRule);
    }

    @Override
    public final ValueRange d(TemporalFieldRule temporalFieldRule) {
        LocalDate localDate = this.date;
        if (localDate == null || !temporalFieldRule.isDateBased()) {
            return this.temporal.d(temporalFieldRule);
        }
        return localDate.d(temporalFieldRule);
    }

    @Override
    public final long g(TemporalFieldRule temporalFieldRule) {
        LocalDate localDate = this.date;
        if (localDate == null || !temporalFieldRule.isDateBased()) {
            return this.temporal.g(temporalFieldRule);
        }
        return localDate.g(temporalFieldRule);
    }

    @Override
    public final Object j(Reader reader) {
        // Chronology and zone queries return the stored fields directly, even when they are null,
        // without consulting the date or the wrapped temporal.
        if (reader == Assertions.CHRONOLOGY) {
            return this.chronology;
        }
        if (reader == Assertions.ZONE_ID) {
            return this.zone;
        }
        // Precision comes only from the wrapped temporal, never from the date.
        if (reader == Assertions.PRECISION) {
            return this.temporal.j(reader);
        }
        // Any other query runs against this object, so it sees the field routing of b, d and g
        // above.
        return reader.queryFrom(this);
    }
}
