package unnamed;

import android.os.Bundle;
import android.view.ViewStructure;

/**
 * Static accessor for the extras Bundle carried by a ViewStructure.
 */
public abstract class ViewStructureHelper {
   public static Bundle getExtras(ViewStructure structure) {
      return structure.getExtras();
   }
}
