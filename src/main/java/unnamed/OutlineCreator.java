/*
 * Declares one callback that builds a Compose Outline from a long value, layout direction and
 * density.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.Outline;

public interface OutlineCreator {
    Outline createOutline_Pq9zytI(long j, LayoutDirection layoutDirection, Density density2);
}
