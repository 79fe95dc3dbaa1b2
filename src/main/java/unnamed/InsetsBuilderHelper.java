/*
 * Creates a WindowInsets.Builder that starts from the values of an existing WindowInsets.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsBuilderHelper {
    public static WindowInsets.Builder createInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
