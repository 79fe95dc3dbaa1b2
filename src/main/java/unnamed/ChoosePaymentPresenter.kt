package unnamed

import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.VehicleProcessList

/** The COP/COD payment step of the active order: the method the driver collected is kept in its processes. */
class ChoosePaymentPresenter : ProcessDataHolder<Any>(4, false) {
    val order: Order = ActiveOrderHolder.INSTANCE.order as Order
    var processes: VehicleProcessList? = null
    var options: List<String> = emptyList()
    val defaultOption = "Select payment method"
    val actualPaymentOption = "Payment already collected"
}
