package unnamed

import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.Vehicle

/**
 * Where an order stands in its pickup and delivery, as the order details screen asks it: a new
 * order waits to be accepted, an accepted or assigned one is picked up next, a picked-up one is
 * delivered next.
 */
object OrderStages {

    @JvmStatic
    fun isPending(order: Order?): Boolean = OrderUtils.isOrderNew(order)

    @JvmStatic
    fun isPickup(order: Order?): Boolean = OrderUtils.isAssignedOrAccepted(order)

    @JvmStatic
    fun isPickupStage(order: Order?): Boolean = isPickup(order)

    @JvmStatic
    fun isDelivery(order: Order?): Boolean = OrderUtils.isOrderPickedUp(order)

    @JvmStatic
    fun isReadyForDelivery(order: Order?): Boolean = isDelivery(order)

    /** Between pickup and delivery: the order's vehicles are on the truck. */
    @JvmStatic
    fun isInProgress(order: Order?): Boolean = isDelivery(order)

    /** The driver can't be changed once the vehicles are picked up. */
    @JvmStatic
    fun isAssignmentLocked(order: Order?): Boolean = isDelivery(order) || OrderUtils.isOrderDelivered(order)

    /** The vehicles of the stage the order is at: not yet picked up, or picked up and not delivered. */
    @JvmStatic
    fun getVehiclesToProcess(order: Order?): ArrayList<Vehicle> = ArrayList((order?.vehicles ?: emptyList()).filter { vehicle ->
        if (isPickup(order)) vehicle.status != "picked-up" && vehicle.status != "delivered" else vehicle.status == "picked-up"
    })

    /** No vehicle of the list is left to inspect: the stage goes on to its summary. */
    @JvmStatic
    fun areVehiclesUnprocessed(vehicles: List<Vehicle>): Boolean = vehicles.all { it.isInspected }

    /** A payment is collected at this stage (cash on pickup or on delivery), so the summary is shown. */
    @JvmStatic
    fun isSummaryRequired(order: Order?): Boolean = order != null &&
        if (isPickup(order)) !OrderUtils.isEmptyOrZero(order.paymentOnPickup) else !OrderUtils.isEmptyOrZero(order.paymentOnDelivery)
}
