/*
 * Range source that supports SDR alone: it has no camera profiles to give, and both range queries
 * return the same one-element set.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.Set;

public final class DefaultDynamicRangeProvider implements RangeProfileSource {
   public static final ByteStreamLoader PROVIDER;
   public static final Set SUPPORTED_RANGES;

   static {
      PROVIDER = new ByteStreamLoader(new DefaultDynamicRangeProvider(), 17);
      SUPPORTED_RANGES = Collections.singleton(DynamicRange.SDR);
   }

   @Override
   public final DynamicRangeProfiles getProfiles() {
      return null;
   }

   @Override
   public final Set getSupportedRanges() {
      return SUPPORTED_RANGES;
   }

   @Override
   public final Set requireSupported(DynamicRange range) {
      // Any range other than SDR, null included, makes the flag false before Checks.checkArgument
      // sees it; for SDR the shared set comes back.
      boolean supported = DynamicRange.SDR.equals(range);
      Checks.checkArgument(supported, "DynamicRange is not supported: " + range);
      Set ranges = SUPPORTED_RANGES;
      return ranges;
   }
}
