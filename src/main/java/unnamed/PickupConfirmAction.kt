package unnamed

import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity

/**
 * Confirmed "update as picked up" of the assigned driver: the pickup inspection starts with the
 * choice of vehicles.
 */
class PickupConfirmAction(val kind: Int, val activity: OrderDetailsActivity, val order: Order) : () -> Unit {
    override fun invoke() {
        activity.presenter!!.openVehicleChooser()
    }
}
