/*
 * Base class for drawable content. Subclasses report an intrinsic size and draw in onDraw, while
 * draw applies alpha, color filter and layout direction around that call. Each property is cached
 * in a field and applied again only when it changes. A subclass can handle alpha or the color
 * filter itself by returning true from applyAlpha or applyColorFilter. Otherwise the value is set
 * on a lazily created paint, and the content is drawn into an offscreen layer. draw also adjusts
 * the transform bounds for the requested size and reverses the adjustment afterwards.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class Painter {
    public float alpha = 1.0f;
    public ColorFilterHolder colorFilter;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public PaintHolder paint;
    /**
     * True when alpha or a color filter has been put on the paint, so drawing must go through
     * saveLayer.
     */
    public boolean layerActive;

    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawScope drawScope);

    /**
     * A subclass returns true when it applies alpha itself; then the paint and layer are left
     * untouched for alpha.
     */
    public boolean applyAlpha(float alpha) {
        return false;
    }

    public boolean applyColorFilter(ColorFilterHolder colorFilterHolder) {
        return false;
    }

    public void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
    }

    public final void draw(DrawScope drawScope, long size, float alpha, ColorFilterHolder colorFilter) {
        // Example: alpha 0.5 on a painter whose applyAlpha returns false creates the paint, sets
        // its alpha to 0.5 and turns the layer on. A later call with 1.0 resets the paint's alpha
        // and turns the layer off.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                if (alpha == 1.0f) {
                    PaintHolder paint = this.paint;
                    if (paint != null) {
                        paint.setAlpha(alpha);
                    }
                    this.layerActive = false;
                } else {
                    PaintHolder paint = this.paint;
                    if (paint == null) {
                        paint = AppUtils2.createPaintHolder();
                        this.paint = paint;
                    }
                    paint.setAlpha(alpha);
                    this.layerActive = true;
                }
            }
            this.alpha = alpha;
        }
        // Color filter changes follow the same steps as alpha, with null playing the role of alpha
        // 1.0.
        if (!x70.e(this.colorFilter, colorFilter)) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    PaintHolder paint = this.paint;
                    if (paint != null) {
                        paint.setColorFilter(null);
                    }
                    this.layerActive = false;
                } else {
                    PaintHolder paint = this.paint;
                    if (paint == null) {
                        paint = AppUtils2.createPaintHolder();
                        this.paint = paint;
                    }
                    paint.setColorFilter(colorFilter);
                    this.layerActive = true;
                }
            }
            this.colorFilter = colorFilter;
        }
        LayoutDirection newDirection = drawScope.getLayoutDirection();
        if (this.layoutDirection != newDirection) {
            onLayoutDirectionChanged(newDirection);
            this.layoutDirection = newDirection;
        }
        // Example: the difference between the scope size and the requested size, for a 100x80
        // scope and a 60x50 size, is 40 by 30. It is passed to adjustBounds here and negated after
        // drawing.
        float width = SizeUtils.width(drawScope.getSize()) - SizeUtils.width(size);
        float height = SizeUtils.height(drawScope.getSize()) - SizeUtils.height(size);
        ((AppConfig2) drawScope.getDrawContext().transform).adjustBounds(0.0f, 0.0f, width, height);
        // Alpha of zero or less, or a requested width or height that is not positive, skips onDraw
        // but still reverses the bounds.
        if (alpha > 0.0f) {
            // On any throwable, the bounds adjustment is reversed before rethrowing, because the
            // reversal at the end of draw would otherwise be skipped.
            try {
                if (SizeUtils.width(size) > 0.0f && SizeUtils.height(size) > 0.0f) {
                    if (this.layerActive) {
                        Rect rect = AppUtils2.rectFromOffsetAndSize(0L, MathUtils.toSize(SizeUtils.width(size), SizeUtils.height(size)));
                        DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                        PaintHolder layerPaint = this.paint;
                        if (layerPaint == null) {
                            layerPaint = AppUtils2.createPaintHolder();
                            this.paint = layerPaint;
                        }
                        // restore runs in finally, so the saved layer is popped even if onDraw
                        // throws.
                        try {
                            canvas.saveLayer(rect, layerPaint);
                            onDraw(drawScope);
                        } finally {
                            canvas.restore();
                        }
                    } else {
                        onDraw(drawScope);
                    }
                }
            } catch (Throwable e) {
                ((AppConfig2) drawScope.getDrawContext().transform).adjustBounds(-0.0f, -0.0f, -width, -height);
                throw e;
            }
        }
        ((AppConfig2) drawScope.getDrawContext().transform).adjustBounds(-0.0f, -0.0f, -width, -height);
    }
}
