/*
 * Wraps an int holding a 32-bit unsigned value. Equality and hashing use the raw bits, compareTo
 * orders values as unsigned and toString prints the unsigned decimal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedInt implements Comparable {
   public final int value;

   public UnsignedInt(final int value) {
      this.value = value;
   }

   // Flipping the sign bit makes a signed comparison order the values as unsigned.
   @Override
   public final int compareTo(Object other) {
      int otherValue = ((UnsignedInt)other).value;
      // So 0xFFFFFFFF, stored as -1, sorts above 1.
      return Intrinsics.compare(this.value ^ 0x80000000, otherValue ^ 0x80000000);
   }

   @Override
   public final boolean equals(final Object other) {
      if (other instanceof UnsignedInt) {
         int otherValue = ((UnsignedInt)other).value;
         return this.value == otherValue;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.value;
   }

   @Override
   public final String toString() {
      // Masking into a long gives the unsigned value, so -1 prints as 4294967295.
      return String.valueOf(this.value & 4294967295L);
   }
}
