/*
 * Draws the elevation background shape with a rectangle cut out of it, and keeps that rectangle in
 * a ClipState. setClipBounds changes the rectangle in place and invalidates the drawable.
 * drawShape then excludes the rectangle around the superclass drawing. mutate gives this drawable
 * its own ClipState object, so later bound changes stop reaching the previous one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class ClippedDrawable extends ElevationBackground {
    public static final int DEFAULT_STATE;

    public ClipState state;

    static {
        DEFAULT_STATE = 0;
    }

    public ClippedDrawable(ElevationBackgroundState backgroundState) {
        super(backgroundState);
    }

    @Override // unnamed.ElevationBackground
    public final void drawShape(Canvas canvas) {
        ClipState clipState = this.state;
        // An empty rectangle means there is nothing to cut out, so the whole shape is drawn with
        // no save or restore.
        if (clipState.bounds.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // The canvas save here is paired with the restore after drawing, so the exclusion clip
        // only affects this shape and not later drawing on the same canvas.
        canvas.save();
        // Both branches remove the bounds from the drawable area. API 26 and later use
        // clipOutRect; older versions use clipRect with DIFFERENCE.
        if (Build.VERSION.SDK_INT >= 26) {
            CanvasCompat.clipOutRect(canvas, this.state.bounds);
        } else {
            canvas.clipRect(this.state.bounds, Region.Op.DIFFERENCE);
        }
        super.drawShape(canvas);
        canvas.restore();
    }

    @Override // unnamed.ElevationBackground, android.graphics.drawable.Drawable
    public final Drawable mutate() {
        // A new ClipState is built from the current one, so this drawable no longer points at the
        // object it shared before.
        this.state = new ClipState(this.state);
        return this;
    }

    public final void setClipBounds(float left, float top, float right, float bottom) {
        ClipState clipState = this.state;
        RectF rectF = clipState.bounds;
        // The drawable is invalidated only when a coordinate actually differs. Setting (0, 0, 10,
        // 10) twice redraws once.
        if (left != rectF.left || top != rectF.top || right != rectF.right || bottom != rectF.bottom) {
            rectF.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
}
