package unnamed

import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderUpdateType
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity

/**
 * Confirmed "update as delivered": the delivery inspection starts with the choice of vehicles.
 */
class DeliveryConfirmAction(val activity: OrderDetailsActivity, val order: Order, val type: OrderUpdateType, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.presenter!!.openVehicleChooser()
    }
}
