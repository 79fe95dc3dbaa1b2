/*
 * Outline creator that builds a new ShapeOutline around the same stored path on every call,
 * whatever the size, layout direction or density.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ShapeOutlineFactory implements OutlineCreator {
    public final AndroidPath shape;


    public ShapeOutlineFactory(AndroidPath shape) {
        this.shape = shape;
    }

    @Override
    public final Outline2 createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density2 density) {
        return new ShapeOutline(shape);
    }
}
