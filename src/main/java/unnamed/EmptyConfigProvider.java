package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

public final class EmptyConfigProvider implements ConfigFactory {
    @Override
    public final CameraConfig getConfig(UseCaseConfigFactory$CaptureType captureType, int i) {
        return null;
    }
}
