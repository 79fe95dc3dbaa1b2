/*
 * On each global layout callback from the view tree it is added to, calls K on the owner.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final androidx.compose.ui.platform.c owner;

    public LayoutListener(androidx.compose.ui.platform.c owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        this.owner.K();
    }
}
