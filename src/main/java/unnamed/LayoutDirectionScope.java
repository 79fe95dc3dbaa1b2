/*
 * A Density that also gives its layout direction and whether measuring may start.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public interface LayoutDirectionScope extends Density {
    boolean isReadyToMeasure();

    LayoutDirection getLayoutDirection();
}
