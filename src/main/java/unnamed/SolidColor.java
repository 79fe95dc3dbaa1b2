/*
 * Brush that paints one fixed packed color. Applying it resets the paint alpha to 1, scales the
 * color's own alpha by the requested alpha, and clears any shader already on the paint. Equality
 * compares colors through ColorUtils2.sameColor.
 */
package unnamed;

public final class SolidColor extends PaintBrush {
   public final long color;

   public SolidColor(long color) {
      this.color = color;
   }

   @Override
   public final void applyTo(float alpha, long size, PaintTarget target) {
      PaintImpl paint = (PaintImpl)target;
      paint.setAlpha(1.0F);
      long color = this.color;
      long applied;
      // An alpha of exactly 1 keeps the color unchanged. Otherwise the alpha is multiplied in: a
      // color alpha of 0.8 with a requested alpha of 0.5 gives 0.4.
      if (alpha == 1.0F) {
         applied = color;
      } else {
         applied = ColorUtils2.withAlpha(color, ColorUtils2.alphaOf(color) * alpha);
      }

      paint.setColor(applied);
      // Clears the shader only when one is set, so a shader left from an earlier brush does not
      // remain on the paint.
      if (paint.shader != null) {
         paint.setShader(null);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SolidColor)) {
         return false;
      } else {
         long otherColor = ((SolidColor)other).color;
         return ColorUtils2.sameColor(this.color, otherColor);
      }
   }

   @Override
   public final int hashCode() {
      int seed = ColorUtils2.seed;
      return ColorUtils3.hash(this.color);
   }

   @Override
   public final String toString() {
      return "SolidColor(value=" + ColorUtils2.describe(this.color) + ")";
   }
}
