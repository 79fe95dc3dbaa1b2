package unnamed

import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOOrder
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOVehicle

/*
 * The new-order draft as the add-vehicle presenter reads it through NewOrderHolder: CreateOrderHelper
 * keeps it (and writes it to the device with persistOrder).
 */

val NewOrderHolder.order: NOOrder?
    get() = CreateOrderHelper.getOrder()

var NewOrderHolder.vehicle: NOVehicle?
    get() = CreateOrderHelper.getVehicle()
    set(value) {
        value?.let { CreateOrderHelper.setVehicle(it) }
    }

fun NewOrderHolder.persistOrder() = CreateOrderHelper.persistOrder()
