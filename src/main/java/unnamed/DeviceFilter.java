/*
 * Camera quirk base holding a fixed one-entry list of unsupported device model names.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.List;

public abstract class DeviceFilter implements Quirk {

    public static final List UNSUPPORTED_DEVICES = Arrays.asList("NEXUS 4");

}
