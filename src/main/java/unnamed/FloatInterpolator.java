package unnamed;

public interface FloatInterpolator {
  /**
   * Maps a density and a lower and upper bound to a float.
   */
  float interpolate(Density2 density, float lowerBound, float upperBound);
}
