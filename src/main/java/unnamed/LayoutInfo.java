/*
 * Exposes the density, layout direction and a packed size of a layout.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public interface LayoutInfo {
    Density getDensity();

    LayoutDirection getLayoutDirection();

    long getPackedSize();
}
