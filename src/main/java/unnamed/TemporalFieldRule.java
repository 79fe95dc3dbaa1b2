package unnamed;

import java.util.HashMap;

import org.threeten.bp.format.ResolverStyle;
import org.threeten.bp.temporal.ValueRange;

/**
 * Rules for one date-time field: its range, reading and writing its value, and resolving it from
 * collected field values.
 */
public interface TemporalFieldRule {
    ValueRange getRange();

    long getFrom(ChronologyWrapper temporalAccessor);

    boolean isSupportedBy(ChronologyWrapper temporalAccessor);

    ValueRange rangeRefinedBy(ChronologyWrapper temporalAccessor);

    DateArithmetic adjustInto(DateArithmetic temporal, long newValue);

    boolean isDateBased();

    ChronologyWrapper resolve(HashMap fieldValues, PartialTemporal temporalAccessor, ResolverStyle resolverStyle);
}
