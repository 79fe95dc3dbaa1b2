/*
 * Each perform call forwards to view.performHapticFeedback with the fixed constant 9.
 */
package unnamed;

public final class HapticFeedbackHandler implements HapticFeedbackPerformer {
    public final androidx.compose.ui.platform.c view;

    public HapticFeedbackHandler(androidx.compose.ui.platform.c view) {
        this.view = view;
    }

    @Override
    public final void perform() {
        this.view.performHapticFeedback(9);
    }
}
