package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the signature screen's root: while the soft keyboard covers a good part of it (the
 * customer is typing a name or e-mail), the listener's overlay is active; it is told only on change.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View root;
    private final FocusChangeListener listener;
    private boolean keyboardShown;

    public LayoutChangeListener(View root, FocusChangeListener listener) {
        this.root = root;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        final Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        final int screenHeight = root.getRootView().getHeight();
        final boolean shown = screenHeight - visible.height() > screenHeight * 0.15;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            listener.setOverlayActive(shown);
        }
    }
}
