/*
 * A camera quirk class carrying a fixed-size list of four device name strings.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.List;

public class SupportedDevices implements Quirk {
    public static final List<String> SUPPORTED_DEVICES =
            Arrays.asList(
                    "sunfish",
                    "bramble",
                    "redfin",
                    "barbet");
}
