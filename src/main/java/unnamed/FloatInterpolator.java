/*
 * Produces one float from a lower and an upper bound, using a Compose Density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface FloatInterpolator {
  float interpolate(Density density, float lowerBound, float upperBound);
}
