/*
 * Holds a single spacing constant, set to 4 when the class is loaded.
 */
package unnamed;

public abstract class DimensionConstants {
   public static final float SPACING;

   static {
      SPACING = 4;
   }
}
