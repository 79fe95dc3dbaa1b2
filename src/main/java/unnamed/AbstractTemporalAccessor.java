/*
 * Gives a temporal object default get, range and query, so that a subclass only needs isSupported
 * and getLong. get reads the value as a long through getLong and narrows it to int only after
 * range(field).checkValidIntValue accepts it, so an out-of-range or unsupported field throws
 * instead of being cut short.
 */
package unnamed;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import org.threeten.bp.temporal.ValueRange;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;

public abstract class AbstractTemporalAccessor implements TemporalAccessor {
   public AbstractTemporalAccessor() {
   }

   public AbstractTemporalAccessor(int i) {
   }

   @Override
   public int get(TemporalField temporalFieldRule) {
      return this.range(temporalFieldRule).checkValidIntValue(this.getLong(temporalFieldRule), temporalFieldRule);
   }

   @Override
   public ValueRange range(TemporalField temporalFieldRule) {
      if (temporalFieldRule instanceof ChronoField) {
         if (this.isSupported(temporalFieldRule)) {
            return ((ChronoField)temporalFieldRule).range();
         } else {
            throw new UnsupportedTemporalTypeException("Unsupported field: " + temporalFieldRule);
         }
      } else {
         return temporalFieldRule.rangeRefinedBy(this);
      }
   }

   @Override
   public Object query(TemporalQuery query) {
      // Zone, chronology and precision queries get null here, meaning this object carries none of
      // them; every other query computes its own answer from this object.
      if (query != TemporalQueries.zoneId() && query != TemporalQueries.chronology() && query != TemporalQueries.precision()) {
         return query.queryFrom(this);
      } else {
         return null;
      }
   }
}
