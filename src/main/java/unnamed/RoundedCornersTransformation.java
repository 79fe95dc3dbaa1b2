/*
 * Rounds the corners of a bitmap for Coil, with a separate radius for each corner. The output is
 * the target size, or the input size for ORIGINAL. The input is scaled to fill this output and
 * centred, and only the rounded rectangle is painted, so the cut-off corners stay transparent. The
 * cache key is built from the class name and all four radii, so transformations that differ only
 * in radius do not share a cache entry.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import coil.size.Scale;

import kotlin.Pair;

public final class RoundedCornersTransformation implements ImageTransformation {
   public final float bottomLeft;
   public final float bottomRight;
   public final String cacheKey;
   public final float topLeft;
   public final float topRight;

   public RoundedCornersTransformation(float topLeft, float topRight, float bottomLeft, float bottomRight) {
      this.topLeft = topLeft;
      this.topRight = topRight;
      this.bottomLeft = bottomLeft;
      this.bottomRight = bottomRight;
      boolean invalid;
      // Zero radii are allowed, but any negative radius is rejected. A NaN radius also fails the
      // >= 0 comparison and is rejected.
      if (topLeft >= 0.0F && topRight >= 0.0F && bottomLeft >= 0.0F && bottomRight >= 0.0F) {
         invalid = false;
      } else {
         invalid = true;
      }

      if (invalid) {
         throw new IllegalArgumentException("All radii must be >= 0.");
      } else {
         // For radii 8, 8, 0 and 0, the key is the class name followed by "-8.0,8.0,0.0,0.0".
         StringBuilder key = new StringBuilder();
         key.append(RoundedCornersTransformation.class.getName());
         key.append('-');
         key.append(topLeft);
         key.append(',');
         key.append(topRight);
         key.append(',');
         key.append(bottomLeft);
         key.append(',');
         key.append(bottomRight);
         this.cacheKey = key.toString();
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof RoundedCornersTransformation) {
         RoundedCornersTransformation that = (RoundedCornersTransformation)other;
         if (this.topLeft == that.topLeft && this.topRight == that.topRight && this.bottomLeft == that.bottomLeft && this.bottomRight == that.bottomRight) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final String getCacheKey() {
      return this.cacheKey;
   }

   @Override
   public final int hashCode() {
      int hash = Ft.z(Ft.z(Float.floatToIntBits(this.topLeft) * 31, this.topRight, 31), this.bottomLeft, 31);
      return Float.floatToIntBits(this.bottomRight) + hash;
   }

   @Override
   public final Object transform(Bitmap input, RequestInfo size, Continuation continuation) {
      Paint paint = new Paint(3);
      int width;
      int height;
      Pair dimensions;
      // When both requested sides are in pixels, they are used exactly. If either side is not, it
      // is passed as Integer.MIN_VALUE, and both output sides come from scaling the input by the
      // FILL multiplier.
      if (x70.e(size, RequestInfo.ORIGINAL)) {
         width = input.getWidth();
         height = input.getHeight();
      } else {
         ImageDimension requestedWidth = size.width;
         ImageDimension requestedHeight = size.height;
         if (requestedWidth instanceof PixelDimension && requestedHeight instanceof PixelDimension) {
            width = ((PixelDimension)requestedWidth).px;
            height = ((PixelDimension)requestedHeight).px;
         } else {
            double multiplier = BoxWriter.computeSizeMultiplier(
               input.getWidth(),
               input.getHeight(),
               requestedWidth instanceof PixelDimension ? ((PixelDimension)requestedWidth).px : Integer.MIN_VALUE,
               requestedHeight instanceof PixelDimension ? ((PixelDimension)requestedHeight).px : Integer.MIN_VALUE,
               Scale.FILL);
            width = Logger2.roundToInt((double)input.getWidth() * multiplier);
            height = Logger2.roundToInt(multiplier * (double)input.getHeight());
         }
      }

      dimensions = new Pair(Integer.valueOf(width), Integer.valueOf(height));
      width = ((Number)dimensions.a()).intValue();
      height = ((Number)dimensions.b()).intValue();
      Bitmap.Config config = input.getConfig();
      // A bitmap with a null config falls back to ARGB_8888.
      Bitmap output = Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
      Canvas canvas = new Canvas(output);
      // Clearing to transparent keeps the area outside the rounded path transparent in the result.
      canvas.drawColor(0, PorterDuff.Mode.CLEAR);
      Matrix matrix = new Matrix();
      float scale = (float)BoxWriter.computeSizeMultiplier(input.getWidth(), input.getHeight(), width, height, Scale.FILL);
      float half = 2;
      // This centres the scaled input. For example, a 100x50 input with multiplier 1.6 into an
      // 80x80 output becomes 160x80, giving an x offset of (80 - 160) / 2 = -40 and a y offset of
      // 0.
      matrix.setTranslate(((float)width - (float)input.getWidth() * scale) / half, ((float)height - (float)input.getHeight() * scale) / half);
      matrix.preScale(scale, scale);
      // CLAMP repeats the edge pixels wherever the scaled image does not reach the path.
      BitmapShader shader = new BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      shader.setLocalMatrix(matrix);
      paint.setShader(shader);
      float topLeft = this.topLeft;
      float topRight = this.topRight;
      float bottomRight = this.bottomRight;
      float bottomLeft = this.bottomLeft;
      // Corner radii in Path order: top-left, top-right, bottom-right, bottom-left.
      float[] radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
      // The bounds come from the canvas, so the rounded rectangle always covers the whole output
      // bitmap.
      RectF bounds = new RectF(0.0F, 0.0F, (float)canvas.getWidth(), (float)canvas.getHeight());
      Path path = new Path();
      path.addRoundRect(bounds, radii, Path.Direction.CW);
      canvas.drawPath(path, paint);
      return output;
   }
}
