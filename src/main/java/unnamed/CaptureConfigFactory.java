/*
 * Builds a CameraX Config for a capture type and mode; DEFAULT is a shared EmptyConfigProvider
 * instance.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfigFactory;

public interface CaptureConfigFactory {
	public static final EmptyConfigProvider DEFAULT = new EmptyConfigProvider();

	Config createConfig(UseCaseConfigFactory.CaptureType captureType, int mode);
}
