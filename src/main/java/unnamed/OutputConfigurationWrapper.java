/*
 * Wraps a camera2 OutputConfiguration together with a shared flag, a stream use case and a
 * physical camera id, and gives the wrapper value equality over all four fields.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigurationWrapper {

    public final OutputConfiguration outputConfiguration;

    public boolean shared = false;

    public long streamUseCase = 1L;

    public String physicalCameraId = null;

    public OutputConfigurationWrapper(OutputConfiguration outputConfiguration) {
        this.outputConfiguration = outputConfiguration;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof OutputConfigurationWrapper) {
            OutputConfigurationWrapper otherInstance = (OutputConfigurationWrapper) object;
            // Equal only when all four fields match; Objects.equals boxes the primitive fields and
            // treats two null physicalCameraId values as equal.
            if (Objects.equals(this.outputConfiguration, otherInstance.outputConfiguration) && Objects.equals(this.shared, otherInstance.shared) && Objects.equals(this.streamUseCase, otherInstance.streamUseCase) && Objects.equals(this.physicalCameraId, otherInstance.physicalCameraId)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the previous result by 31 and XORs in the next field
        int result = outputConfiguration.hashCode() ^ 31;
        // (result << 5) - result equals result * 31; for example with result 2, (2 << 5) - 2 = 64
        // - 2 = 62 = 2 * 31.
        result = (shared ? 1 : 0) ^ ((result << 5) - result);
        result = (physicalCameraId == null ? 0 : physicalCameraId.hashCode()) ^ ((result << 5) - result);
        // Folds the 64-bit use case into 32 bits the same way Long.hashCode does; the default 1L
        // folds to 1.
        result = (int) (streamUseCase ^ (streamUseCase >>> 32)) ^ ((result << 5) - result);

        return result;
    }
}
