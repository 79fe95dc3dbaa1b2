package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Computes a horizontal position from two sizes and a layout direction.
 */
public interface HorizontalAlignmentFunction {
    /**
     * The layout direction is passed so one implementation can serve both reading directions.
     */
    int align(int size, int space, LayoutDirection layoutDirection);
}
