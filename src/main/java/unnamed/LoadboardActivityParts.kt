package unnamed

import android.view.View
import android.view.WindowInsets
import androidx.compose.ui.graphics.Color
import cars.ship.epod.mobile.databinding.ActivityLoadboardBinding
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.LoadboardActivity
import kotlinx.coroutines.flow.FlowCollector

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

/**
 * Shows the count of unseen Load Scout loads on the drawer's load board item, and the Load Scout
 * dot on the bottom bar while that count is not zero.
 */
class LoadScoutCounterCollector(
    private val activity: LoadboardActivity,
    private val binding: ActivityLoadboardBinding,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.navigationDrawerWrapper.updateLoadboardCounter(value)
        binding.loadScoutIndicator.visibility = if (value != 0) View.VISIBLE else View.GONE
    }
}
