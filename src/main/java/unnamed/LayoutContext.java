/*
 * Mutable set of text layout inputs (direction, density, font resolver, style, constraints held in
 * a long) with a slot for a cached result.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily.Resolver;
import androidx.compose.ui.unit.Density;

public final class LayoutContext {
    public LayoutDirection layoutDirection;
    public Density density;
    public Resolver resolver;
    public TextStyle style;
    public Object cachedValue;
    public long constraints;
}
