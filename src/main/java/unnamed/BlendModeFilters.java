/*
 * Builds an Android blend-mode color filter from a color and a blend mode passed as a plain
 * Object.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public abstract class BlendModeFilters {
    public static ColorFilter createBlendColorFilter(int color, Object blendMode) {
        // The cast throws ClassCastException when blendMode is not a BlendMode.
        return new BlendModeColorFilter(color, (BlendMode) blendMode);
    }
}
