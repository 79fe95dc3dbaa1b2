/*
 * Adapts a WindowInsetsListener to the platform listener by wrapping the incoming insets in
 * InsetsCompat. Below API 30, it also applies the insets with ViewElevation and keeps the last
 * value so that a repeated value skips the bookkeeping. From API 30 on, it stores the value and
 * returns the listener's result directly.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {

    public final View view;

    public final WindowInsetsListener listener;
    public InsetsCompat lastInsets;

    public WindowInsetsApplier(View view, WindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
        lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        InsetsCompat platformInsetsCompat = InsetsCompat.of(v, insets);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 30) {
            ViewElevation.applyInsets(insets, view);
            // For unchanged insets the early return skips the lastInsets update and the
            // requestInsets call below, and only forwards the listener's result.
            if (platformInsetsCompat.equals(lastInsets)) {
                return listener.onApplyWindowInsets(v, platformInsetsCompat).toWindowInsets();
            }
        }
        lastInsets = platformInsetsCompat;
        InsetsCompat insetsCompat = listener.onApplyWindowInsets(v, platformInsetsCompat);
        if (sdkInt >= 30) {
            return insetsCompat.toWindowInsets();
        }
        WeakHashMap tags = AppearanceApplier.viewTags;
        // Below API 30, every new insets value leads to a requestInsets call on the view before
        // the result is returned.
        WindowInsetsDispatch.requestInsets(v);
        return insetsCompat.toWindowInsets();
    }
}
