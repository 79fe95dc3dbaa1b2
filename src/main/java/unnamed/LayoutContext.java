package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Mutable holder of direction, density, resolver, style, a cached value and constraints.
 */
public final class LayoutContext {
    public LayoutDirection layoutDirection;
    public DensityProvider density;
    public ResourceResolver resolver;
    public StyleSpec style;
    public Object cachedValue;
    public long constraints;
}
