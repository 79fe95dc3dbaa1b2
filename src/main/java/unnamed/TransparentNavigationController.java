package unnamed;

import android.view.Window;

public final class TransparentNavigationController extends Yl1 {
    @Override
    public final void c(boolean enabled) {
        if (enabled) {
            Window window = this.a;
            // Drop translucent navigation, draw system bar backgrounds, then set the light navigation bar flag.
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            e(16);
            return;
        }
        f(16);
    }

    public TransparentNavigationController(Window window, pA0 controller) {
        super(window, controller);
    }
}
