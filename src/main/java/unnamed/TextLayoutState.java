/*
 * Holds the inputs for laying out annotated text and caches one paragraph object for the last
 * layout direction. maxLines, minLines and overflow are fixed at construction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import androidx.compose.ui.unit.Density;

public final class TextLayoutState {
    public final AnnotatedText annotatedText;
    public androidx.compose.ui.text.c cachedParagraph;
    public LayoutDirection cachedDirection;
    public final Density textStyle;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final Density fontFamilyResolver;
    public final DensityHolder density;
    public final List placeholders;

    public TextLayoutState(AnnotatedText annotatedText, Density textStyle, boolean softWrap, Density fontFamilyResolver, DensityHolder density, List placeholders) {
        this.annotatedText = annotatedText;
        this.textStyle = textStyle;
        // At most Integer.MAX_VALUE lines and at least one.
        this.maxLines = Integer.MAX_VALUE;
        this.minLines = 1;
        this.softWrap = softWrap;
        this.overflow = 1;
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.placeholders = placeholders;
    }

    /**
     * Builds a new paragraph when none is cached, when the direction differs from the cached one,
     * or when the cached paragraph's a() returns true. Otherwise repeated calls with the same
     * direction reuse the existing object.
     */
    public final void updateLayoutDirection(LayoutDirection layoutDirection) {
        androidx.compose.ui.text.c paragraph;
        if (this.cachedParagraph == null || layoutDirection != this.cachedDirection || (paragraph = this.cachedParagraph) == null || paragraph.a()) {
            this.cachedDirection = layoutDirection;
            Density resolvedStyle = androidx.compose.ui.text.f.b(this.textStyle, layoutDirection);
            this.cachedParagraph = new androidx.compose.ui.text.c(this.annotatedText, resolvedStyle, this.placeholders, this.fontFamilyResolver, this.density);
        }
    }
}
