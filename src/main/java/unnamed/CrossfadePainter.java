/*
 * Cross-fades between two painters by time: each draw measures uptime since the first draw, turns
 * it into a fraction of durationMillis and draws the start painter, then the end painter, with
 * alphas split from the overall alpha. Each unfinished draw bumps frameCounter. Once done, the
 * start painter is dropped and only the end painter is drawn. The alpha and color filter set
 * through applyAlpha and applyColorFilter live in state objects and are read at draw time. Each
 * painter is scaled with contentScale and centered in the drawing area.
 */
package unnamed;

import android.os.SystemClock;

/**
 * A [Painter] which cross fades from its start painter to its end painter.
 */
public final class CrossfadePainter extends Painter {
  /**
   * Not final because it is set to null when the fade ends.
   */
  public Painter startPainter;
  public final Painter endPainter;
  public final LongBinaryOp contentScale;
  public final int durationMillis;
  public final boolean fadeOut;
  public final IntSizeToken frameCounter;
  /**
   * -1 marks "not started"; the first onDraw sets it, so the clock starts at the first draw rather
   * than at construction.
   */
  public long startTimeMillis;
  public boolean animationDone;
  public final FloatSizeToken alpha;
  public final MutableState colorFilter;

  public CrossfadePainter(
      Painter  startPainter,
      Painter endPainter,
      LongBinaryOp contentScale,
      int durationMillis,
      boolean fadeOut
  ) {

    this.startPainter = startPainter;
    this.endPainter = endPainter;
    this.contentScale = contentScale;
    this.durationMillis = durationMillis;
    this.fadeOut = fadeOut;
    this.frameCounter = IntStateFactory.create(0);
    this.startTimeMillis = -1L;
    this.alpha = FloatStateFactory.create(1.0F);
    this.colorFilter = androidx.compose.runtime.e.i
        (null, SheetStateOwner.defaultPolicy);
  }

  // region Getters

  @Override
  public final long getIntrinsicSize() {
  // 9205357640488583168L is the packed unspecified size
  long size = 9205357640488583168L;
  // A missing painter counts as size 0, not as unspecified, so it takes part in the max. Starts of
  // 100x50 and ends of 80x120 give 100x120; if either side is unspecified, the unspecified value
  // is returned.
  Painter start = this.startPainter;
  long startSize;
  if (start != null) {
   startSize = start.getIntrinsicSize();
  } else {
   startSize = 0L;
  }

  Painter end = this.endPainter;
  long endSize;
  if (end != null) {
   endSize = end.getIntrinsicSize();
  } else {
   endSize = 0L;
  }

  boolean startSpecified = startSize != size;
  if ((startSpecified) && (endSize != size)) {
   size = MathUtils.packSize(Math.max(SizeUtils.getWidth(startSize), SizeUtils.getWidth(endSize)), Math.max(SizeUtils.getHeight(startSize), SizeUtils.getHeight(endSize)));
  }
  return size;
  }
  // endregion

  // region Methods
  @Override
  public final boolean applyAlpha(float alpha) {
    this.alpha.setFloatValue(alpha);
    return true;
  }

  @Override
  public final boolean applyColorFilter(ColorFilterHolder colorFilter) {
    this.colorFilter.setValue(colorFilter);
    return true;
  }

  @Override
  public final void onDraw(DrawScope drawScope) {
    if (this.animationDone) {
      this.drawPainter(drawScope, this.endPainter, this.alpha.getFloatValue());
      return;
    }

    long uptimeMillis = SystemClock.uptimeMillis();
    if (this.startTimeMillis == -1L) {
      this.startTimeMillis = uptimeMillis;
    }

    // With a duration of 300 and 150 elapsed, percent is 0.5. With alpha 1 and fadeOut set, each
    // painter draws at 0.5; without fadeOut the start painter stays at 1. At 450 elapsed, percent
    // is 1.5 and the fraction clamps to 1.
    float percent = (float)(uptimeMillis - this.startTimeMillis) / this.durationMillis;

    float fraction = MathUtils.clamp(percent, 0.0F, 1.0F);
    float endAlpha = this.alpha.getFloatValue() * fraction;
    float startAlpha = this.fadeOut ? this.alpha.getFloatValue() - endAlpha : this.alpha.getFloatValue();

    // Uses the unclamped percent, so the final frame still draws both painters, with the end
    // painter at full alpha.
    this.animationDone = percent >= 1.0F;
    this.drawPainter(drawScope, this.startPainter, startAlpha);
    this.drawPainter(drawScope, this.endPainter, endAlpha);
    if (this.animationDone) {
      // Releases the start painter; later draws take the animationDone branch.
      this.startPainter = null;
    } else {
      IntSizeToken counter = this.frameCounter;
      counter.setIntValue(counter.getIntValue() + 1);
    }
  }
  // endregion

  // region Helpers

  public final void drawPainter(DrawScope drawScope, Painter painter, float alpha) {
    // Null painters and alphas at or below zero draw nothing.
    if ((painter != null) && !(alpha <= 0.0F)) {
      long size = drawScope.getSize();
      long intrinsicSize = painter.getIntrinsicSize();
      boolean intrinsicSpecified = intrinsicSize != 9205357640488583168L;
      long drawSize;
      if ((intrinsicSpecified)
          && !SizeUtils.isEmpty(intrinsicSize) && (size != 9205357640488583168L)
          && !SizeUtils.isEmpty(size)) {
        // Scaling applies only when both the intrinsic size and the area are specified and
        // non-empty; otherwise the painter fills the whole area size.
        drawSize = this.contentScale
            .apply(intrinsicSize, size);
        drawSize = DebugLog.timesScale(intrinsicSize, drawSize);
      } else {
        drawSize = size;
      }

      MutableState colorFilterState = this.colorFilter;
      // An unspecified or empty area is drawn without centering.
      if ((size == 9205357640488583168L) || SizeUtils.isEmpty(size)) {
        painter.draw(drawScope, drawSize, alpha, (ColorFilterHolder) colorFilterState.getValue());
      } else {
        // center the painter inside the available space
        float dx = (SizeUtils.getWidth(size) - SizeUtils.getWidth(drawSize)) / 2.0F;
        float dy = (SizeUtils.getHeight(size) - SizeUtils.getHeight(drawSize)) / 2.0F;
        AppConfig2 transform = (AppConfig2) drawScope.getDrawContext().transform;
        transform.inset(dx, dy, dx, dy);
        painter.draw(drawScope, drawSize, alpha, (ColorFilterHolder) colorFilterState.getValue());
        AppConfig2 untransform = (AppConfig2) drawScope.getDrawContext().transform;
        untransform.inset(-dx, -dy, -dx, -dy);
      }

    }
  }
  // endregion
}
