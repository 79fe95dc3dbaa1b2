/*
 * Wraps a camera2 OutputConfiguration in an OutputConfigKey held as the base class value. It
 * forwards the physical camera id to that configuration, stores a generation number on the key,
 * and always reports a null physical id.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class SurfaceOutputConfig extends OutputConfigBase {
    @Override
    public Object getSurface() {
        boolean z;
        Object value = this.value;
        if (value instanceof OutputConfigKey) {
            z = true;
        } else {
            z = false;
        }
        // getSurface returns the key's configuration, not a Surface, after Checks.checkTrue on the
        // instanceof test.
        Checks.checkTrue(z);
        return ((OutputConfigKey) value).config;
    }

    @Override
    public final String getPhysicalId() {
        return null;
    }

    public SurfaceOutputConfig(Object obj) {
        super(obj);
    }

    @Override
    public void setGeneration(long j) {
        ((OutputConfigKey) this.value).generation = j;
    }

    @Override
    public final void setPhysicalCameraId(String str) {
        ((OutputConfiguration) getSurface()).setPhysicalCameraId(str);
    }

    public SurfaceOutputConfig(int i, Surface surface) {
        super(new OutputConfigKey(new OutputConfiguration(i, surface)));
    }
}
