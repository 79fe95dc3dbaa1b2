package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public interface OutlineCreator {
    /**
     * The size comes in as one packed long, along with layout direction and density.
     */
    Outline2 createOutline_Pq9zytI(long j, LayoutDirection layoutDirection, Density density2);
}
