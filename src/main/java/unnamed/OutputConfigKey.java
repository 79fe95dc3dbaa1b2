/*
 * Pairs a camera output configuration with a mutable generation starting at 1; keys are equal only
 * when both match.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigKey {

  public long generation;
  public final OutputConfiguration config;

  public OutputConfigKey(OutputConfiguration outputConfiguration_) {
    this.config = outputConfiguration_;
    this.generation = 1L;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof OutputConfigKey)) {
      return false;
    }
    OutputConfigKey other = (OutputConfigKey) o;
    return Objects.equals(config, other.config) && generation == other.generation;
  }

  @Override
  public final int hashCode() {
    // XOR with 31, then (r << 5) - r, which is r * 31, then XOR with the folded generation. For
    // generation 1 that is (config.hashCode() ^ 31) * 31 ^ 1. Requires a non-null config.
    int result = config.hashCode() ^ 31;
    result = (result << 5) - result;
    long temp = generation;
    return (int)(result ^ (temp >>> 32 ^ temp));
  }
}
