/*
 * TextView that measures itself as a square of its larger measured side and moves its drawing by
 * half the added space, keeping the content centred. onMeasure stores the offsets that draw then
 * applies.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

public final class SquareTextView extends TextView {
    public int offsetX;
    public int offsetY;

    public SquareTextView(Context context) {
        super(context);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Uses integer halves. For example, width 100 and height 60 give offsetY 40, which draws
        // the content 20 pixels lower.
        canvas.translate(this.offsetX / 2, this.offsetY / 2);
        super.draw(canvas);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int iMax = Math.max(measuredWidth, measuredHeight);
        // Only one offset is non-zero; equal sides leave both at 0.
        if (measuredWidth > measuredHeight) {
            this.offsetY = measuredWidth - measuredHeight;
            this.offsetX = 0;
        } else {
            this.offsetY = 0;
            this.offsetX = measuredHeight - measuredWidth;
        }
        setMeasuredDimension(iMax, iMax);
    }
}
