/*
 * Presents a wrapped date field in units of one hundred: reading floor-divides the wrapped value
 * by 100, and writing multiplies by 100 while keeping the wrapped value's last two digits. Minimum
 * and maximum are fixed at construction from the wrapped field's limits. The duration field is a
 * ScaledDurationField over the wrapped one, or null when the wrapped field has none.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.field.ScaledDurationField;

public final class DividedByHundredField extends DecoratedField {
   public final ScaledDurationField scaledDurationField;
   public final int maxValue;
   public final int minValue;
   public final UnitDurationField rangeDurationField;
   public final int unitFactor;

   public DividedByHundredField(DecoratedField field, UnitDurationField rangeField) {
      super(field, DateTimeFieldType.o);
      UnitDurationField durationField = field.getDurationField();
      ScaledDurationField scaled;
      if (durationField == null) {
         scaled = null;
      } else {
         scaled = new ScaledDurationField(durationField, DateTimeFieldType.o.a());
      }

      this.scaledDurationField = scaled;
      this.rangeDurationField = rangeField;
      this.unitFactor = 100;
      // Floor division, so negative values round toward negative infinity
      int min = field.getMinimumValue();
      if (min >= 0) {
         min /= 100;
      } else {
         // Example: a minimum of -150 gives (-149)/100 - 1 = -2, the floor of -1.5, where plain
         // division would give -1.
         min = (min + 1) / 100 - 1;
      }

      int max = field.getMaximumValue();
      if (max >= 0) {
         max /= 100;
      } else {
         max = (max + 1) / 100 - 1;
      }

      this.minValue = min;
      this.maxValue = max;
   }

   @Override
   public long floorToUnit(long instant) {
      // getValueAt gives the floored hundreds, so a wrapped value of 1987 becomes 19, which is
      // multiplied back to 1900 and passed to the wrapped addAmount before the wrapped floor is
      // taken.
      instant = super.wrappedField.floorToUnit(super.wrappedField.addAmount(this.unitFactor * this.getValueAt(instant), instant));
      return instant;
   }

   @Override
   public long addAmount(int value, long instant) {
      // The value must lie between the hundreds-level minimum and maximum; the wrapped value's
      // floor remainder modulo 100 is then kept.
      FieldValueChecks.checkFieldValue(this, value, this.minValue, this.maxValue);
      DateField field = super.wrappedField;
      int remainder = field.getValueAt(instant);
      int factor = this.unitFactor;
      if (remainder >= 0) {
         remainder %= factor;
      } else {
         // Floor remainder for negatives: -1 gives 0 % 100 + 99 = 99, and -101 gives 99 too, so
         // the result stays in 0 to 99.
         remainder = (remainder + 1) % factor + (factor - 1);
      }

      // Example: value 20 over a wrapped 1987 keeps remainder 87 and passes 2087.
      return field.addAmount(value * factor + remainder, instant);
   }

   @Override
   public long addWrappedAmount(int value, long instant) {
      value *= this.unitFactor;
      return super.wrappedField.addWrappedAmount(value, instant);
   }

   @Override
   public long elapsedBetween(long instant, long amount) {
      amount *= this.unitFactor;
      instant = super.wrappedField.elapsedBetween(instant, amount);
      return instant;
   }

   @Override
   public int getValueAt(long instant) {
      int value = super.wrappedField.getValueAt(instant);
      int factor = this.unitFactor;
      if (value >= 0) {
         value /= factor;
      } else {
         value = (value + 1) / factor - 1;
      }

      return value;
   }

   @Override
   public int getDifferenceInt(long minuend, long subtrahend) {
      // Plain integer division truncates toward zero here, unlike the floor division in
      // getValueAt.
      return super.wrappedField.getDifferenceInt(minuend, subtrahend) / this.unitFactor;
   }

   @Override
   public long remainderOf(long minuend, long subtrahend) {
      minuend = super.wrappedField.remainderOf(minuend, subtrahend) / (long)this.unitFactor;
      return minuend;
   }

   @Override
   public UnitDurationField getDurationField() {
      return this.scaledDurationField;
   }

   @Override
   public int getMaximumValue() {
      return this.maxValue;
   }

   @Override
   public int getMinimumValue() {
      return this.minValue;
   }

   @Override
   public UnitDurationField getLeapDurationField() {
      // A range field given to the constructor wins; only a null one falls back to the superclass.
      UnitDurationField field = this.rangeDurationField;
      if (field != null) {
         return field;
      } else {
         return super.getLeapDurationField();
      }
   }

   @Override
   public long getLeapAmount(long instant) {
      return this.addAmount(this.getValueAt(super.wrappedField.getLeapAmount(instant)), instant);
   }
}
