/*
 * Asks the given paint whether its typeface can render the text as a glyph.
 */
package unnamed;

import android.graphics.Paint;

public abstract class GlyphSupport {

    public static boolean hasGlyph(Paint paint, String text) {
        boolean hasGlyph = paint.hasGlyph(text);
        return hasGlyph;
    }
}
