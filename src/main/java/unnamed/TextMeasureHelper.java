/*
 * Holds a TextPaint preset to size 10 and a static ThreadLocal slot.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasureHelper {

    public final static ThreadLocal CACHE = new ThreadLocal<>();

    public final TextPaint paint = new TextPaint();

    public TextMeasureHelper() {
        paint.setTextSize(10.0F);
    }
}
