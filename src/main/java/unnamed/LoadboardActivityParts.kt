package unnamed

import android.view.View
import android.view.WindowInsets
import androidx.compose.ui.graphics.Color

/** A screen that can call the support line. */
interface DialSupportListener {
    fun dialSupportNumber(supportNumber: String)
}

/**
 * Keeps the Load Scout dot on its bottom bar item: the bar grows by the navigation bar's inset,
 * so the dot moves up by the same amount.
 */
class InsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        @Suppress("DEPRECATION")
        view.translationY = -insets.systemWindowInsetBottom.toFloat()
        return insets
    }
}

/** The load board's page background, also its status bar colour. */
val PageBackground = Color(0xFF1F2430)
