/*
 * Seeds an OrderEtaViewModel from an order by filling pickup and delivery date, time and reason
 * plus instructions and load requirements, then snapshots those values as the view model's
 * request, refreshes submit state and sets hasChanges.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.eta

import com.zaltatia.epod.module_data.model.Order
import unnamed.AppUtils2
import unnamed.TimeRangeOptions
import unnamed.EtaRequest
import unnamed.OrderEtaViewModel
import unnamed.isOrderPickedUp
import unnamed.nullIfEmpty
import unnamed.toLocalDate

fun loadOrderIntoViewModel(
    viewModel: OrderEtaViewModel,
    order: Order,
    onCallForResult: (String?) -> Unit,
) {
    viewModel.order = order
    // The pickup estimate date wins; only when it yields null and the order is already picked up
    // does the actual pickup date fill in, otherwise the date stays null.
    val pickupTimeframe = AppUtils2.parseFlexibleDate(order.pickup_estimate_date)?.toLocalDate()
        ?: if (order.isOrderPickedUp) {
            AppUtils2.parseFlexibleDate(order.pickupDate)?.toLocalDate()
        } else {
            null
        }
    viewModel.pickupDate.value = pickupTimeframe
    viewModel.pickupTime.value = TimeRangeOptions.parse(order.pickup_estimate_timeframe)
    viewModel.pickupReason.value = order.pickup_estimate_reason

    val deliveryDate = AppUtils2.parseFlexibleDate(order.delivery_estimate_date)?.toLocalDate()
    viewModel.deliveryDate.value = deliveryDate
    viewModel.deliveryTime.value = TimeRangeOptions.parse(order.delivery_estimate_timeframe)
    viewModel.deliveryReason.value = order.delivery_estimate_reason
    viewModel.instructions.value = order.instructions?.nullIfEmpty()
    viewModel.specificLoadRequirements.value =
        order.specificLoadRequirements?.nullIfEmpty()

    // buildState runs only after every field is set, so the request snapshot holds the loaded
    // values, with blank notes stored as null.
    val vmState = viewModel.buildState()

    viewModel.request = EtaRequest(
        pickupDate = vmState.pickupDate,
        pickupTime = vmState.pickupTime,
        pickupNote = vmState.pickupNote.nullIfEmpty(),
        deliveryDate = vmState.deliveryDate,
        deliveryTime = vmState.deliveryTime,
        deliveryNote = vmState.deliveryNote.nullIfEmpty(),
    )

    viewModel.refreshSubmitState()

    // True when any pickup or delivery time or reason was loaded; dates, instructions and load
    // requirements do not count.
    viewModel.hasChanges.value = (
            viewModel.pickupTime.value != null
                    || viewModel.pickupReason.value != null
                    || viewModel.deliveryTime.value != null
                    || viewModel.deliveryReason.value != null
            )
}
