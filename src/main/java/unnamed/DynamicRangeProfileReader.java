package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.params.DynamicRangeConversions;
import androidx.camera.core.DynamicRange;

/**
 * Reads the recommended ten-bit dynamic range profile of a camera.
 */
public abstract class DynamicRangeProfileReader {

    /**
     * Gets the recommended 10-bit dynamic range profile, or null if none is reported.
     */
    public static DynamicRange getRecommendedTenBitProfile(CameraCharacteristicsCompat config) {
        // A missing value yields null rather than a default profile. Only a present Long is
        // mapped.
        Long l = config.get(
                CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
        return l != null ? DynamicRangeConversions.profileToDynamicRange(l) : null;
    }
}
