/*
 * Date-time value extending TemporalAccessor whose field, adjuster, unit and date operations each
 * return a DateArithmetic.
 */
package unnamed;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAccessor;

public interface DateArithmetic extends TemporalAccessor {

    DateArithmetic withField(long amount, TemporalFieldRule temporalFieldRule);

    DateArithmetic withAdjuster(long amount, MeasureTransform measureTransform);

    DateArithmetic addUnit(long amount, ChronoUnit unit);

    DateArithmetic withDate(LocalDate localDate);
}
