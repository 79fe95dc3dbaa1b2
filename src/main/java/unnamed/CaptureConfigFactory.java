package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

public interface CaptureConfigFactory {
	/**
	 * A single shared default, created once when the interface is initialized.
	 */
	public static final EmptyConfigProvider DEFAULT = new EmptyConfigProvider();

	CaptureConfig createConfig(UseCaseConfigFactory$CaptureType captureType, int mode);
}
