/*
 * CameraX Quirk with no members, so only its type carries meaning.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

public class DefaultDeviceFilter implements Quirk {
}
