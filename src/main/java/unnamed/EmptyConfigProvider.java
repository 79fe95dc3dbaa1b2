/*
 * UseCaseConfigFactory that provides no config: getConfig returns null for every capture type and
 * int.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfigFactory;

public final class EmptyConfigProvider implements UseCaseConfigFactory {
    @Override
    public final Config getConfig(UseCaseConfigFactory.CaptureType captureType, int i) {
        return null;
    }
}
