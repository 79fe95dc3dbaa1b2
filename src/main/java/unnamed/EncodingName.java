/*
 * Immutable value holding a non-null encoding name, compared and hashed by that name alone.
 */
package unnamed;

public final class EncodingName {
   public final String name;

   public EncodingName(String name) {
      // Rejecting null here lets equals, hashCode and toString dereference name without further
      // checks.
      if (name != null) {
         this.name = name;
      } else {
         throw new NullPointerException("name is null");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EncodingName)) {
         return false;
      } else {
         String otherName = ((EncodingName)other).name;
         return this.name.equals(otherName);
      }
   }

   @Override
   public int hashCode() {
      // Depends only on name, so equal instances always hash equally.
      return this.name.hashCode() ^ 1000003;
   }

   @Override
   public String toString() {
      return CommonHelpers.appendTwo(new StringBuilder("Encoding{name=\""), this.name, "\"}");
   }
}
