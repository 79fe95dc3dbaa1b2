package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the layout of a screen's view and reports when the soft keyboard opens (true) or closes
 * (false): the keyboard takes more than a sixth of the screen from the visible frame.
 */
class SoftKeyboardBottomNavigationModifier(
    private val view: View,
    private val onKeyboardVisibilityChanged: (Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var keyboardShown = false

    override fun onGlobalLayout() {
        val visible = Rect()
        view.getWindowVisibleDisplayFrame(visible)
        val screenHeight = view.rootView.height
        val shown = screenHeight - visible.bottom > screenHeight / 6
        if (shown != keyboardShown) {
            keyboardShown = shown
            onKeyboardVisibilityChanged(shown)
        }
    }
}
