/*
 * Reports and toggles the light status bar look by reading and editing the
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR bit in the system UI visibility of the window's decor view.
 * setEnabled works through addSystemUiFlags and clearSystemUiFlags. Each of these reads the
 * current flags and writes them back with only the given bits changed.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Switches the light status bar appearance through the decor view's system UI flags.
 */

public  class LightStatusBarController extends UriIndexFinder {
    public final Window window;


    public LightStatusBarController(Window insetsController,DispatchHolder tintProvider) {
        this.window = insetsController;

    }

    @Override
    public final boolean isEnabled() {
            return (window.getDecorView().getSystemUiVisibility()
                    & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (enabled) {
            // The light flag only takes effect when the window draws the bar background and the
            // status bar is not translucent, so enabling sets both window flags first; disabling
            // leaves the window flags as they are.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public final void addSystemUiFlags(int flags) {
        View decorView = window.getDecorView();
        int newFlags = decorView.getSystemUiVisibility() | flags;
        decorView.setSystemUiVisibility(newFlags);
    }

    public final void clearSystemUiFlags(int flags) {
        View decorView = window.getDecorView();
        int newFlags = decorView.getSystemUiVisibility() & ~flags;
        decorView.setSystemUiVisibility(newFlags);
    }
}
