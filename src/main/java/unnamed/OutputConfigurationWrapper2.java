/*
 * Camera2 output configuration wrapper. It either builds an OutputConfiguration for a surface
 * group and a surface or takes an existing object, and it forwards dynamic range and stream use
 * case settings to it.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public final class OutputConfigurationWrapper2 extends SurfaceOutputConfig {
    public OutputConfigurationWrapper2(int surfaceGroupId, Surface surface) {
        super(new OutputConfiguration(surfaceGroupId, surface));
    }

    @Override
    public final Object getOutputConfiguration() {
        // The held object's type is checked by Checks.checkArgument on each access, since the
        // second constructor accepts any object.
        Checks.checkArgument(outputConfig instanceof OutputConfiguration);
        return outputConfig;
    }

    @Override
    public final void setDynamicRangeProfile2(long profile) {
        ((OutputConfiguration) getOutputConfiguration()).setDynamicRangeProfile(profile);
    }

    @Override
    public final void setStreamUseCase2(long streamUseCase) {
        // -1 means no stream use case, so the configuration is left unchanged.
        if (streamUseCase == -1L) {
            return;
        }
        ((OutputConfiguration) getOutputConfiguration()).setStreamUseCase(streamUseCase);
    }

    public OutputConfigurationWrapper2(Object outputConfig) {
        super(outputConfig);
    }
}
