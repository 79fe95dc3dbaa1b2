package unnamed

import android.view.View
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity
import com.zaltatia.epod.module_presentation.feature.orders.order_details.assign_driver.AssignDriverCard

/**
 * Tap on the driver card's verification countdown: explains that the driver must verify the
 * account, with the offer to send a new verification message.
 */
class DriverCardClickListener(val card: AssignDriverCard, val activity: OrderDetailsActivity, val driver: User, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        activity.showUnverifiedUserDialog(driver, activity.getString(R.string.user_not_verified_message_order_details_screen))
    }
}
