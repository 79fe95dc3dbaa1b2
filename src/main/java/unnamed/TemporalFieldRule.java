/*
 * Contract for a date-time field: its value range in general and for a given temporal, whether a
 * temporal supports it, reading its value, setting it on a DateArithmetic value, whether it is
 * date-based, and resolving a temporal from a map of field values under a ResolverStyle.
 */
package unnamed;

import java.util.HashMap;

import org.threeten.bp.format.ResolverStyle;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.ValueRange;

public interface TemporalFieldRule {
    ValueRange getRange();

    long getFrom(TemporalAccessor temporalAccessor);

    boolean isSupportedBy(TemporalAccessor temporalAccessor);

    ValueRange rangeRefinedBy(TemporalAccessor temporalAccessor);

    DateArithmetic adjustInto(DateArithmetic temporal, long newValue);

    boolean isDateBased();

    TemporalAccessor resolve(HashMap fieldValues, TemporalAccessor temporalAccessor, ResolverStyle resolverStyle);
}
