package unnamed;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import org.threeten.bp.temporal.ValueRange;

public abstract class AbstractTemporalAccessor implements ChronologyWrapper {
   public AbstractTemporalAccessor() {
   }

   public AbstractTemporalAccessor(int i) {
   }

   @Override
   public int get(TemporalFieldRule temporalFieldRule) {
      // Reads the value as a long, then rejects it if it falls outside the field's range or does
      // not fit an int.
      return this.range(temporalFieldRule).checkValidIntValue(this.getLong(temporalFieldRule), temporalFieldRule);
   }

   @Override
   public ValueRange range(TemporalFieldRule temporalFieldRule) {
      // ChronoField ranges are fixed per field. Other fields work out their own range against this
      // accessor.
      if (temporalFieldRule instanceof ChronoField) {
         if (this.isSupported(temporalFieldRule)) {
            return ((ChronoField)temporalFieldRule).range();
         } else {
            throw new UnsupportedTemporalTypeException(ComposeHelpers2.concatWithValue("Unsupported field: ", temporalFieldRule));
         }
      } else {
         return temporalFieldRule.rangeRefinedBy(this);
      }
   }

   @Override
   public Object query(TemporalQueryRule query) {
      // Zone, chronology and precision queries return null here. Subclasses that have them must
      // answer those queries themselves.
      if (query != StandardQueries.ZONE_ID && query != StandardQueries.CHRONOLOGY && query != StandardQueries.PRECISION) {
         return query.queryFrom(this);
      } else {
         return null;
      }
   }
}
