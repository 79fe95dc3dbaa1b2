package unnamed;

import android.view.ViewConfiguration;

/**
 * Helpers for reading the scaled scroll factors of a {@link ViewConfiguration}.
 */
public abstract class ScrollFactors {
    /**
     * These ViewConfiguration methods exist only from API level 26, so callers must check the SDK
     * level first.
     */
    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

}
