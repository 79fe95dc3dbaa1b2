/*
 * Keeps a window's light status-bar and light navigation-bar appearance in sync in two places: the
 * WindowInsetsController, and the decor view's older visibility flags when a window has been set.
 * setEnabled switches the status-bar side on or off, onStateChanged does the same for the
 * navigation-bar side, and isEnabled reads the status-bar appearance bit back from the controller.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class Api30InsetsController extends UriIndexFinder {
    public final WindowInsetsController insetsController;
    /**
     * Null until a caller assigns it; while it is null, both setters update only the insets
     * controller and leave the decor view untouched.
     */
    public Window window;

    public Api30InsetsController(WindowInsetsController windowInsetsController, DispatchHolder dispatchHolder) {
        this.insetsController = windowInsetsController;
    }

    // 8 is the light status bars appearance flag.
    @Override
    public final boolean isEnabled() {
        ApiCompat.checkController(this.insetsController);
        // Only one bit is tested, so other appearance bits set on the controller do not affect the
        // result.
        return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void onStateChanged(boolean z) {
        Window currentWindow = this.window;
        WindowInsetsController windowInsetsController = this.insetsController;
        if (z) {
            if (currentWindow != null) {
                View decorView = currentWindow.getDecorView();
                // Bit 16 is ORed into the existing flags so that other visibility bits stay as
                // they were.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }
            InsetsAppearanceHelper.setLightNavigationBars(windowInsetsController);
            return;
        }
        if (currentWindow != null) {
            View decorView = currentWindow.getDecorView();
            // -17 is the two's-complement of ~16, so the AND clears bit 16 and keeps every other
            // bit.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -17);
        }
        InsetsAppearanceHelper.clearLightNavigationBars(windowInsetsController);
    }

    @Override
    public final void setEnabled(boolean z) {
        Window currentWindow = this.window;
        WindowInsetsController windowInsetsController = this.insetsController;
        if (z) {
            if (currentWindow != null) {
                View decorView = currentWindow.getDecorView();
                // The same pattern with bit 8192 drives the status-bar side.
                decorView.setSystemUiVisibility(8192 | decorView.getSystemUiVisibility());
            }
            InsetsAppearanceHelper.setLightStatusBars(windowInsetsController);
            return;
        }
        if (currentWindow != null) {
            View decorView = currentWindow.getDecorView();
            // -8193 equals ~8192, so only bit 8192 is cleared.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
        }
        InsetsAppearanceHelper.clearLightStatusBars(windowInsetsController);
    }
}
