/*
 * Draw-behind callback that draws a dashed vertical line at x = 0 from the top of the scope down
 * to its full height, in ColorPalette.LINE_COLOR, with the dash pattern in intervals. Every
 * variant, including unexpected values that reach default, runs identical drawing steps.
 */
package unnamed;

import android.graphics.DashPathEffect;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.PathEffect;

import kotlin.jvm.functions.Function1;
public final class DashedLineDrawer implements Function1 {

  public final int variant;
  /**
   * Dash pattern handed to DashPathEffect, which on Android needs an even number of on and off
   * lengths, at least two.
   */
  public final float[] intervals;
  /**
   * Passed to drawLine as its fifth argument; it is not the dash phase, which stays fixed at 0.
   */
  public final float phase;

  /**
   * The constructor takes phase first and stores key as variant, so the argument order differs
   * from the field order.
   */
  public DashedLineDrawer(float phase, int key, float[] intervals) {
    this.variant = key;
    this.intervals = intervals;
    this.phase = phase;
  }

  @Override 
  public final Object invoke(Object obj) {
    // All four branches do the same steps, so the notes on case 0 hold for each of them.
    switch(variant) {
      case 0:
        DrawScope scope = (DrawScope) obj;
        // A null receiver throws, naming the drawBehind receiver.
        Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
        long start = OffsetKt.Offset(0.0f, 0.0f);
        // Keeping x at 0 and ending at the scope height makes the line run vertically along the
        // left edge.
        long end = OffsetKt.Offset(0.0f, CoreCompose.height(scope));
        long color = ColorPalette.LINE_COLOR;
        // A new path effect is built on every call, with dash phase 0, so the pattern always
        // starts at the top of the line.
        PathEffect pathEffect = AndroidPathEffect_androidKt.toComposePathEffect(new DashPathEffect(intervals, 0.0f));
        CoreCompose.drawLine(scope, color, start, end, phase, 0, pathEffect, 464);
        // Function1 must return a value, so Unit is returned.
        return KotlinUnit.instance;
      case 1:
      DrawScope scope1 = (DrawScope) obj;
      Intrinsics.checkNotNullParameter(scope1, "$this$drawBehind");
      long start1 = OffsetKt.Offset(0.0f, 0.0f);
      long end1 = OffsetKt.Offset(0.0f, CoreCompose.height(scope1));
      long color1 = ColorPalette.LINE_COLOR;
      PathEffect pathEffect1 = AndroidPathEffect_androidKt.toComposePathEffect(new DashPathEffect(intervals, 0.0f));
      CoreCompose.drawLine(scope1, color1, start1, end1, phase, 0, pathEffect1, 464);
      return KotlinUnit.instance;
      case 2:
      DrawScope scope2 = (DrawScope) obj;
      Intrinsics.checkNotNullParameter(scope2, "$this$drawBehind");
      long start2 = OffsetKt.Offset(0.0f, 0.0f);
      long end2 = OffsetKt.Offset(0.0f, CoreCompose.height(scope2));
      long color2 = ColorPalette.LINE_COLOR;
      PathEffect pathEffect2 = AndroidPathEffect_androidKt.toComposePathEffect(new DashPathEffect(intervals, 0.0f));
      CoreCompose.drawLine(scope2, color2, start2, end2, phase, 0, pathEffect2, 464);
      return KotlinUnit.instance;
      default:
      DrawScope scope3 = (DrawScope) obj;
      Intrinsics.checkNotNullParameter(scope3, "$this$drawBehind");
      long start3 = OffsetKt.Offset(0.0f, 0.0f);
      long end3 = OffsetKt.Offset(0.0f, CoreCompose.height(scope3));
      long color3 = ColorPalette.LINE_COLOR;
      PathEffect pathEffect3 = AndroidPathEffect_androidKt.toComposePathEffect(new DashPathEffect(intervals, 0.0f));
      CoreCompose.drawLine(scope3, color3, start3, end3, phase, 0, pathEffect3, 464);
      return KotlinUnit.instance;
    }
    
  }
}
