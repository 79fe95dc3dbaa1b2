/*
 * A CameraX quirk marker whose static set holds the affected brand and device pairs, all
 * lowercased with Locale.US so lookups ignore case.
 */
package unnamed;

import android.util.Pair;

import java.util.HashSet;
import java.util.Locale;
import androidx.camera.core.impl.Quirk;

public class DeviceQuirks2 implements Quirk {
   public static final HashSet quirkDevices = new HashSet();

   // Brand and device pairs affected by this quirk.
   static {
      quirkDevices.add(new Pair("sprd".toLowerCase(Locale.US), "lemp".toLowerCase(Locale.US)));
      quirkDevices.add(new Pair("sprd".toLowerCase(Locale.US), "DM20C".toLowerCase(Locale.US)));
   }
}
