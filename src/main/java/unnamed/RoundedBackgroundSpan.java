/*
 * Line background span that paints a rounded rectangle behind each line's text, as wide as the
 * measured text plus 8 pixels, in its own color and corner radius.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.LineBackgroundSpan;

public final class RoundedBackgroundSpan implements LineBackgroundSpan {
    /**
     * Must be set before drawing; it is reused for every line.
     */
    public RectF bounds;
    public int color;
    public float radius;

    @Override
    public final void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {
        // Text measuring 100.4 px gives a rectangle from left to left plus 108.
        int round = Math.round(paint.measureText(text, start, end));
        int previousColor = paint.getColor();
        RectF rectF = this.bounds;
        rectF.set((float) left, (float) top, (float) (left + round + 8), (float) bottom);
        paint.setColor(this.color);
        float cornerRadius = this.radius;
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // Restoring the color keeps the fill color off the text drawn with the same paint.
        paint.setColor(previousColor);
    }
}
