package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Density provider that also gives layout direction and whether measuring can proceed.
 */
public interface LayoutDirectionScope extends DensityProvider {
    boolean isReadyToMeasure();

    LayoutDirection getLayoutDirection();
}
