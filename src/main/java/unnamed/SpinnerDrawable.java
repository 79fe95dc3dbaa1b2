/*
 * Draws an animated progress ring: an arc over a background circle, with an optional arrowhead,
 * sized and coloured from one RingState. Trims and ring rotation are fractions of a turn, which
 * draw multiplies by 360 to get canvas angles. One ValueAnimator runs from 0 to 1 and hands this
 * drawable and the ring to its update and lifecycle listeners. applyTransformation turns a time
 * fraction into new trims and rotations. start picks a 666 ms pass for a visible arc or a 1332 ms
 * cycle from zero, and stop cancels and zeroes the state.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class SpinnerDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final EasingInterpolator TRIM_INTERPOLATOR = new EasingInterpolator(1);
    public static final int[] DEFAULT_COLORS = new int[]{-16777216};
    public final ValueAnimator animator;
    public final RingState ring;
    /**
     * Whole-drawable rotation in degrees, applied by draw around the bounds' center;
     * applyTransformation sets it and stop resets it.
     */
    public float rotation;
    public float rotationOffset;
    public final Resources resources;
    /**
     * Set by start when a visible arc must first be collapsed; it selects the restart branch of
     * applyTransformation.
     */
    public boolean restarting;

    public SpinnerDrawable(Context context) {
        context.getClass();
        this.resources = context.getResources();
        this.ring = new RingState();
        RingState ring = this.ring;
        // With the one-entry default list, index 0 and (0 + 1) % 1 pick the same color, so
        // interpolateRingColor has nothing to blend.
        ring.colors = DEFAULT_COLORS;
        ring.setColorIndex(0);
        ring.strokeWidth = 2.5F;
        ring.arcPaint.setStrokeWidth(2.5F);
        this.invalidateSelf();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.addUpdateListener(new RingUpdateListener(this, ring));
        animator.setRepeatCount(-1);
        animator.setRepeatMode(1);
        animator.setInterpolator(LINEAR_INTERPOLATOR);
        animator.addListener(new CompositeAnimatorListener(1, this, ring));
        this.animator = animator;
    }

    public static void interpolateRingColor(float interpolatedTime, RingState ring) {
        // The color holds for the first 75% of a cycle and blends toward the next color in the
        // last 25%. Each ARGB channel is shifted out, interpolated on its own and repacked. For
        // example, at 0.875 the ratio is 0.5, so a channel going from 0 to 200 becomes 100. The
        // modulo wraps the index, so the last color blends into the first.
        if (interpolatedTime > 0.75F) {
            float ratio = (interpolatedTime - 0.75F) / 0.25F;
            int[] colors = ring.colors;
            int currentColorIndex = ring.colorIndex;
            int startColor = colors[currentColorIndex];
            int i = (currentColorIndex + 1) % colors.length;
            int endColor = colors[i];
            int startA = startColor >> 24 & 255;
            int startR = startColor >> 16 & 255;
            int startG = startColor >> 8 & 255;
            int startB = startColor & 255;
            ring.currentColor = ((startA + (int) (((float) ((endColor >> 24 & 255) - startA) * ratio))) << 24) |
                    ((startR + (int) (((float) ((endColor >> 16 & 255) - startR) * ratio))) << 16) |
                    ((startG + (int) (((float) ((endColor >> 8 & 255) - startG) * ratio))) << 8) |
                    (startB + (int) (ratio * (float) ((endColor & 255) - startB)));
        } else {
            ring.currentColor = ring.colors[ring.colorIndex];
        }
    }

    public final void applyTransformation(float interpolatedTime, RingState ring, boolean isProcessing) {
        if (this.restarting) {
            interpolateRingColor(interpolatedTime, ring);
            float originalEndAngle = ring.startingRotation;
            float startingEndAngle = ring.startingStartTrim;
            float endingStartAngle = ring.startingEndTrim;
            float startingRotation = ring.startingRotation;
            // Restart pass: the end trim holds at its snapshot while the start trim moves linearly
            // to 0.01 short of it, collapsing the arc. Rotation is blended from its snapshot
            // toward floor(startingRotation / 0.8) + 1; for example, 0.3 gives floor(0.375) + 1 =
            // 1.
            float originalRotation = (float) (Math.floor(originalEndAngle / 0.8F) + (double) 1.0F);
            float minEndAngle = endingStartAngle - 0.01F;
            ring.startTrim = startingEndAngle + (minEndAngle - startingEndAngle) * interpolatedTime;
            ring.endTrim = endingStartAngle;
            ring.rotation = FloatOps.blend(originalRotation, startingRotation, interpolatedTime, startingRotation);
        } else {
            // At the very end of a normal cycle nothing is updated unless isProcessing is true, so
            // the last frame's values stay in place.
            if (interpolatedTime == (float) 1.0F && !isProcessing) {
                return;
            }
            float startingRotation = ring.startingRotation;
            float endTrim;
            float startTrim;
            // In the first half the start trim holds at its snapshot, and the end trim grows ahead
            // of it by a 0.01 minimum gap plus 0.79 times the eased fraction. In the second half
            // the end trim holds at snapshot + 0.79, and the start trim catches up as the eased
            // fraction rises.
            if (interpolatedTime < 0.5F) {
                startTrim = ring.startingStartTrim;
                endTrim = TRIM_INTERPOLATOR.getInterpolation(interpolatedTime / 0.5F) * 0.79F + 0.01F + startTrim;
            } else {
                endTrim = ring.startingStartTrim + 0.79F;
                float progress = 1.0F - TRIM_INTERPOLATOR.getInterpolation((interpolatedTime - 0.5F) / 0.5F);
                startTrim = endTrim - (progress * 0.79F + 0.01F);
            }

            // Per cycle the arc creeps about 0.21 of a turn while the whole drawable turns 216
            // degrees. For example, at t = 0.5 with no offset the arc has advanced about 0.105
            // turn (37.8 degrees) and the canvas 108 degrees.
            float currentRotation = startingRotation + 0.20999998F * interpolatedTime;
            float groupRotation = 216.0F * (interpolatedTime + this.rotationOffset);
            ring.startTrim = startTrim;
            ring.endTrim = endTrim;
            ring.rotation = currentRotation;
            this.rotation = groupRotation;
        }
    }

    public final void setSizeParameters(float centerRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
        // Sizes arrive in dp and are multiplied by display density; at density 2, style 0 becomes
        // radius 22, stroke 6 and a 24 by 12 arrow in pixels. Arrow sizes are truncated to int,
        // and the color index returns to 0.
        float screenDensity = this.resources.getDisplayMetrics().density;
        strokeWidth *= screenDensity;
        RingState ring = this.ring;
        ring.strokeWidth = strokeWidth;
        ring.arcPaint.setStrokeWidth(strokeWidth);
        ring.ringCenterRadius = centerRadius * screenDensity;
        ring.setColorIndex(0);
        ring.arrowWidth = (int) (arrowWidth * screenDensity);
        ring.arrowHeight = (int) (arrowHeight * screenDensity);
    }

    public final void setStyle(int style) {
        if (style == 0) {
            this.setSizeParameters(11.0F, 3.0F, 12.0F, 6.0F);
        } else {
            this.setSizeParameters(7.5F, 2.5F, 10.0F, 5.0F);
        }

        this.invalidateSelf();
    }

    public final void draw(Canvas c) {
        Rect bounds = this.getBounds();
        c.save();
        c.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        RingState ring = this.ring;
        RectF arcBounds = ring.tempBounds;
        float arcRadius = ring.ringCenterRadius + ring.strokeWidth / 2.0F;
        // A positive center radius fixes the ring size. Otherwise the ring fills the bounds minus
        // half the arrow or half the stroke, whichever is larger. For example, 100 by 80 bounds,
        // arrow 10 at scale 1 and stroke 4 give 40 - max(5, 2) = 35.
        if (ring.ringCenterRadius <= 0.0F) {
            arcRadius = Math.min(bounds.width(), bounds.height()) / 2.0F - Math.max(ring.arrowWidth * ring.arrowScale / 2.0F, ring.strokeWidth / 2.0F);
        }

        arcBounds.set(bounds.centerX() - arcRadius, bounds.centerY() - arcRadius, bounds.centerX() + arcRadius, bounds.centerY() + arcRadius);
        // Example: start trim 0.1, end trim 0.5 and rotation 0 give a start angle of 36 degrees
        // and a sweep of 144 degrees.
        float startAngle = (ring.startTrim + ring.rotation) * 360.0F;
        float endAngle = (ring.endTrim + ring.rotation) * 360.0F;
        float sweepAngle = endAngle - startAngle;
        Paint paint = ring.arcPaint;
        paint.setColor(ring.currentColor);
        paint.setAlpha(ring.alpha);
        float inset = ring.strokeWidth / 2.0F;
        // The background circle is drawn half a stroke inside the arc's path, then the inset is
        // undone so the arc uses the full radius.
        arcBounds.inset(inset, inset);
        c.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2.0F, ring.circlePaint);
        float negativeInset = -inset;
        arcBounds.inset(negativeInset, negativeInset);
        c.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
        if (ring.showArrow) {
            Path path = ring.arrow;
            if (path == null) {
                ring.arrow = new Path();
                ring.arrow.setFillType(Path.FillType.EVEN_ODD);
            } else {
                path.reset();
            }

            float arrowScale = Math.min(arcBounds.width(), arcBounds.height());
            float halfRadius = arrowScale / 2.0F;
            float halfBottomLength = ring.arrowWidth * ring.arrowScale / 2.0F;
            ring.arrow.moveTo(0.0F, 0.0F);
            ring.arrow.lineTo((float) ring.arrowWidth * ring.arrowScale, 0.0F);
            ring.arrow.lineTo((float) ring.arrowWidth * ring.arrowScale / 2.0F, (float) ring.arrowHeight * ring.arrowScale);
            // The triangle is built at the origin, then moved so its base is centered on the
            // ring's right edge, half a stroke below center. Rotating by startAngle + sweepAngle
            // then carries it to the arc's leading end.
            ring.arrow.offset(arcBounds.centerX() + halfRadius - halfBottomLength, arcBounds.centerY() + ring.strokeWidth / 2.0F);
            ring.arrow.close();
            Paint arrowPaint = ring.arrowPaint;
            arrowPaint.setColor(ring.currentColor);
            arrowPaint.setAlpha(ring.alpha);
            c.save();
            c.rotate(startAngle + sweepAngle, arcBounds.centerX(), arcBounds.centerY());
            c.drawPath(ring.arrow, arrowPaint);
            c.restore();
        }

        c.restore();
    }

    public final int getAlpha() {
        return this.ring.alpha;
    }

    public final int getOpacity() {
        return -3;
    }

    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    public final void setAlpha(int alpha) {
        this.ring.alpha = alpha;
        this.invalidateSelf();
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        // Only the arc paint gets the filter; the background circle and arrow paints are not
        // changed here.
        this.ring.arcPaint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    public final void start() {
        this.animator.cancel();
        RingState ring = this.ring;
        ring.startingStartTrim = ring.startTrim;
        ring.startingEndTrim = ring.endTrim;
        ring.startingRotation = ring.rotation;
        // A visible arc (the trims differ) gets the 666 ms restart pass, half of the 1332 ms
        // cycle. An empty arc resets to zero and starts a full cycle directly.
        if (ring.endTrim != ring.startTrim) {
            this.restarting = true;
            this.animator.setDuration(666L);
            this.animator.start();
        } else {
            ring.setColorIndex(0);
            ring.startingStartTrim = 0.0F;
            ring.startingEndTrim = 0.0F;
            ring.startingRotation = 0.0F;
            ring.startTrim = 0.0F;
            ring.endTrim = 0.0F;
            ring.rotation = 0.0F;
            this.animator.setDuration(1332L);
            this.animator.start();
        }
    }

    public final void stop() {
        // Zeroes every trim, rotation and snapshot, hides the arrow and resets the color before
        // redrawing; restarting is left as it is.
        this.animator.cancel();
        this.rotation = 0.0F;
        RingState ring = this.ring;
        if (ring.showArrow) {
            ring.showArrow = false;
        }

        ring.setColorIndex(0);
        ring.startingStartTrim = 0.0F;
        ring.startingEndTrim = 0.0F;
        ring.startingRotation = 0.0F;
        ring.startTrim = 0.0F;
        ring.endTrim = 0.0F;
        ring.rotation = 0.0F;
        this.invalidateSelf();
    }
}
