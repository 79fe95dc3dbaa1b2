/*
 * Acts as a LeadingMarginSpan that reserves no margin width. While drawing, it shifts the canvas
 * horizontally when the span's paragraph starts on the last line of the layout and that line is
 * ellipsized.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMargin implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean bool)
    {
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        if (layout != null && paint != null) {
            // i6 is the paragraph start offset, so only a paragraph that begins on the final
            // layout line is handled.
            int line = layout.getLineForOffset(i6);
            if (line == layout.getLineCount() - 1) {
                T61 logger = Q71.a;
                if (layout.getEllipsisCount(line) > 0) {
                    float lineStart = EM0.u(layout, line, paint);
                    // The shift is the sum of EM0.u and EM0.v for that line; a sum of zero leaves
                    // the canvas untouched.
                    float ellipsisStart = lineStart + EM0.v(layout, line, paint);
                    if (ellipsisStart == 0.0F) return;

                    x70.i(canvas);
                    canvas.translate(ellipsisStart, 0.0F);
                }
            }
        }
    }
}
