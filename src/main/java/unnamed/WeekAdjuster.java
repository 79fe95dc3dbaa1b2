/*
 * zeroIndex records which constructor built the object and selects the toString form, while
 * isCustomUploader and positionMs hold two ints set by the constructors. As a DateAdjuster,
 * adjustInto compares a field read from the date with positionMs. It passes a day count to
 * withAdjuster or addUnit, choosing by the low bit of isCustomUploader.
 */
package unnamed;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public final class WeekAdjuster
   implements DateAdjuster {
   public static final WeekAdjuster EMPTY;
   public int isCustomUploader;
   public int positionMs;
   // Selects the variant used by toString().
   public final int zeroIndex;

   static {
      EMPTY = new WeekAdjuster(0, 0, 0);
   }

   public WeekAdjuster(byte marker, int type) {
      this.zeroIndex = type;
   }

   public WeekAdjuster(int var1, int var2, int var3) {
      this.zeroIndex = var3;
      this.isCustomUploader = var1;
      this.positionMs = var2;
   }

   public WeekAdjuster(int var1) {
      this.zeroIndex = 5;
      this.isCustomUploader = var1;
      this.positionMs = var1;
      // Zero throws only after both fields are set, so the object is never returned.
      if(var1 == 0) {
         throw new IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in PagingData, so either placeholders must be enabled, or prefetch distance must be > 0.");
      }
   }

   public WeekAdjuster(int var1, DayOfWeek var2) {
      this.zeroIndex = 6;
      CaptureSessionStarter.requireNonNull(var2, "");
      this.isCustomUploader = var1;
      this.positionMs = var2.k();
   }

   public int toFieldValue() {
      int value;
      // Six positionMs values map to fixed codes, for example 23 gives 15; any other value gives
      // 0.
      switch(this.positionMs) {
      case 2:
         value = 10;
         break;
      case 5:
         value = 11;
         break;
      case 22:
         value = 1073741824;
         break;
      case 23:
         value = 15;
         break;
      case 29:
         value = 12;
         break;
      case 42:
         value = 16;
         break;
      default:
         value = 0;
      }

      return value;
   }

   @Override
   public DateArithmetic adjustInto(DateArithmetic var1) {
      int current = var1.get(ChronoField.n0);
      int target = this.positionMs;
      int mode = this.isCustomUploader;
      // Below mode 2 a match returns the date unchanged; at mode 2 or above, equal values give
      // diff 0 and so an amount of 7.
      if(mode < 2 && current == target) {
         return var1;
      }
      if((mode & 1) == 0) {
         // With an even mode, current 3 and target 5 give diff -2 and an amount of 2, and current
         // 5 with target 3 gives 5; odd modes reverse the subtraction.
         int diff = current - target;
         return var1.withAdjuster(diff >= 0 ? 7 - diff : -diff, ChronoUnit.DAYS);
      }

      int diff = target - current;
      return var1.addUnit(diff >= 0 ? 7 - diff : -diff, ChronoUnit.DAYS);
   }

   @Override
   public String toString() {
      switch(this.zeroIndex) {
      case 0:
         return StringBuilders.appendAndBuild(new StringBuilder().append(WeekAdjuster.class.getSimpleName())
               .append("[position = ").append(this.isCustomUploader).append(", length = "), this.positionMs, "]");
      default:
         return super.toString();
      }
   }
}
