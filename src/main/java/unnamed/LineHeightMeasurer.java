/*
 * Turns a requested line count into layout constraints whose height fits that many lines of text.
 * computeLineOffset measures a one-line and a two-line sample paragraph once, using the stored
 * style and font resolver. It caches the first-line height and the per-line increment in
 * firstLineHeight and lineSpacing, and later calls reuse them.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LineHeightMeasurer {
    public static LineHeightMeasurer cachedInstance;
    public final DensityHolder textStyle;
    public final e81 density;
    public final FontFamilyResolver fontFamilyResolver;
    public final LayoutDirection layoutDirection;
    /**
     * firstLineHeight and lineSpacing stay NaN until the first computeLineOffset call fills both
     * together.
     */
    public float firstLineHeight;
    public float lineSpacing;
    public final e81 measuredText;

    public LineHeightMeasurer(LayoutDirection layoutDirection, e81 density, FontFamilyResolver fontFamilyResolver, DensityHolder composeStyle) {
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textStyle = composeStyle;
        this.measuredText = androidx.compose.ui.text.f.b(density, layoutDirection);
        this.lineSpacing = Float.NaN;
        this.firstLineHeight = Float.NaN;
    }

    public final long computeLineOffset(final int lineCount, final long constraints) {
        float lineSpacing = this.firstLineHeight;
        float lineHeight = this.lineSpacing;
        int i = 0;
        // Measure one and two lines once and cache the first line height and the per-line increment.
        if (Float.isNaN(lineSpacing) || Float.isNaN(lineHeight)) {
            lineSpacing = TextParagraphs.create(TextKeys.oneLineSample, this.measuredText, CaptureSessionStarter.defaultConstraints(0, 0, 15), this.fontFamilyResolver, this.textStyle, null, 1, 96).getHeight();
            lineHeight = TextParagraphs.create(TextKeys.twoLineSample, this.measuredText, CaptureSessionStarter.defaultConstraints(0, 0, 15), this.fontFamilyResolver, this.textStyle, null, 2, 96).getHeight() - lineSpacing;
            this.firstLineHeight = lineSpacing;
            this.lineSpacing = lineHeight;
        }
        if (lineCount != 1) {
            // Example: firstLineHeight 20 and increment 18 with lineCount 3 give
            // round(18*2+20)=56. With lineCount -1 the value is -16, which is raised to 0. The
            // result is then capped at oy.h(constraints).
            i = Math.round(lineHeight * ((float) (lineCount - 1)) + lineSpacing);
            if (i < 0) {
                i = 0;
            }
            final int maxHeight = oy.h(constraints);
            if (i > maxHeight) {
                i = maxHeight;
            }
        }
        else {
            // A single line takes oy.j(constraints) instead of the measured height.
            i = oy.j(constraints);
        }
        final int maxHeight2 = oy.h(constraints);
        return CaptureSessionStarter.constraints(oy.k(constraints), oy.i(constraints), i, maxHeight2);
    }
}
