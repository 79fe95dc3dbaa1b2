/*
 * Wraps one int as an immutable key whose equality and hash depend only on that int. Conversion
 * ignores its converter and always yields a Logger4 built from the value.
 */
package unnamed;

public final class IntValueKey implements ResultConverter {
   public final int value;

   public IntValueKey(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof IntValueKey && ((IntValueKey) other).value == this.value) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final VectorizedSpec createDefaultSpec() {
      // The converter argument makes no difference, because convert never reads it.
      return this.convert(androidx.compose.animation.core.i.a);
   }

   @Override
   public final int hashCode() {
      return this.value;
   }

   @Override
   public final FiniteVectorizedSpec convert(ValueConverter converter) {
      return new Logger4(this.value);
   }
}
