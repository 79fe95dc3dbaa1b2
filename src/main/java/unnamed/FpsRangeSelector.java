/*
 * Picks, from the camera's advertised auto-exposure target frame-rate ranges, the one whose upper
 * bound is 30 and whose lower bound is lowest. fpsRange stays null when no ranges are listed or
 * none qualifies.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

public class FpsRangeSelector implements Quirk {

    public final Range<Integer> fpsRange;

    public FpsRangeSelector(CameraCharacteristicsCompat configProvider) {
        Range<Integer>[] fpsRanges = configProvider.get(
                CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        Range<Integer> found = null;
        if (fpsRanges != null && fpsRanges.length != 0) {
            for (Range<Integer> candidate : fpsRanges) {
                // Values of 1000 and above are scaled down to frames per second.
                int upper = candidate.getUpper();
                int lower = candidate.getLower();
                if (candidate.getUpper() >= 1000) {
                    upper = candidate.getUpper() / 1000;
                }
                if (candidate.getLower() >= 1000) {
                    lower = candidate.getLower() / 1000;
                }
                Range<Integer> fixedCandidate = new Range<>(lower, upper);

                // Only ranges that top out at 30 qualify, and the strict less-than keeps the first
                // of equal lower bounds. Example: [15000, 30000] becomes [15, 30] and beats a
                // later [30, 30], but loses to [7, 30].
                if (fixedCandidate.getUpper().intValue() == 30) {
                    if (found == null
                            || fixedCandidate.getLower().intValue()
                            < found.getLower().intValue()) {
                        found = fixedCandidate;
                    }
                }
            }
        }
        fpsRange = found;
    }
}
