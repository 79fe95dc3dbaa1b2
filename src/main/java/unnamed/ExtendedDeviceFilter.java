/*
 * Declares no members of its own and only extends the CameraX Quirk interface.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

public interface ExtendedDeviceFilter extends Quirk {
}
