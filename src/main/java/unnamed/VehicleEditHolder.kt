package unnamed

import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOVehicle

/**
 * Puts a vehicle of an existing order on the vehicle form: the order becomes the form's draft and
 * the vehicle its current vehicle (see CreateOrderHelper).
 */
object VehicleEditHolder {
    @JvmStatic
    fun setOrder(order: Order) = CreateOrderHelper.loadOrder(order)

    @JvmStatic
    fun setVehicle(vehicle: NOVehicle) = CreateOrderHelper.setVehicle(vehicle)
}

/**
 * Whether the vehicle form was opened from the order screen (and returns there).
 */
object VehicleEditState {
    @JvmField
    var openedFromOrderDetails = false
}
