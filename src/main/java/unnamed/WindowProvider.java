/*
 * Declares a single accessor that returns an Android Window.
 */
package unnamed;

import android.view.Window;

public interface WindowProvider {
   Window getWindow();
}
