/*
 * Each Boolean received as an rx Action1 sets the banner's visibility; false uses GONE, so the
 * hidden banner gives up its space.
 */
package unnamed

import android.view.View
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity
import rx.functions.Action1

/**
 * Shows or hides the order screen's top banner.
 */
class TopBannerVisibilityAction(val activity: OrderDetailsActivity) : Action1<Boolean> {
    fun setBannerVisible(visible: Boolean) {
        activity.topBanner.value.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun call(visible: Boolean) = setBannerVisible(visible)
}
