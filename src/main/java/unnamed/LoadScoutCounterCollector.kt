package unnamed

import android.view.View
import cars.ship.epod.mobile.databinding.ActivityLoadboardBinding
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.LoadboardActivity
import kotlinx.coroutines.flow.FlowCollector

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
