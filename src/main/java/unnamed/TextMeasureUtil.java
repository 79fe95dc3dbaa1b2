/*
 * Measures laid-out text. measureTextSize lays the text out through MY.c with an empty list and
 * packs H60.h of two layout values into one long through MY.b. measureDefaultTextSize applies it
 * to DEFAULT_TEXT with 1.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class TextMeasureUtil {
    public static final String DEFAULT_TEXT = Y21.B0(10, "H");

    public static final long measureTextSize(e81 density, iI density2, sV densityHolder, String str, int i) {
        androidx.compose.ui.text.a layout = MY.c(str, density, Ok0.d(0, 0, 15), density2, densityHolder, EmptyList.c, i, 64);
        return MY.b(H60.h(layout.a.b()), H60.h(layout.b()));
    }

    public static long measureDefaultTextSize(e81 density, iI density2, sV densityHolder) {
        return measureTextSize(density, density2, densityHolder, DEFAULT_TEXT, 1);
    }
}
