/*
 * Compares the visible window frame with the root view's height on each layout pass. Only changes
 * in the keyboard state are reported, so repeated layouts in the same state send nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Watches the scanner's layout for the keyboard coming and going, and tells the focus listener. */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View root;
    public final VinScannerFocusListener listener;
    public boolean keyboardShown;

    public GlobalLayoutListener(View root, VinScannerFocusListener listener) {
        this.root = root;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int screenHeight = root.getRootView().getHeight();
        // The keyboard counts as shown when more than 15% of the height is covered. On a 2000 px
        // screen with 1400 px visible, 600 > 300, so it is shown.
        boolean shown = screenHeight - visible.height() > screenHeight * 0.15f;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            listener.onFocusChanged(shown);
        }
    }
}
