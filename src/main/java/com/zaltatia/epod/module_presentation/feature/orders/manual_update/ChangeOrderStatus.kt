/*
 * Sends one status change for the current order, using the times, confirmation flag and customer
 * email held in the view model's shared state, and runs on the IO dispatcher. The update type
 * picks the request: ASSIGNED_TO_PICKED_UP sends a pickup body, and every other type sends a
 * delivery body. Both paths wrap the same ManualUpdateCallback in an ApiResultHandler with the
 * attachment repository and enqueue the call, so the response is handled there and this function
 * returns nothing from it.
 */
package com.zaltatia.epod.module_presentation.feature.orders.manual_update

import com.zaltatia.epod.module_data.model.json_requests.ChangeOrderStatusToDeliveryBody
import com.zaltatia.epod.module_data.model.json_requests.ChangeOrderStatusToPickupBody
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderUpdateType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import retrofit2.Call
import unnamed.ApiResultHandler
import unnamed.KotlinUnit
import unnamed.ManualUpdateCallback
import unnamed.OrderApi
import unnamed.CommonExtensionsKt.formatIso8601

internal suspend fun UpdateOrderManuallyViewModel.changeOrderStatus(): Unit = withContext(Dispatchers.IO) {
        val repository = attachmentRepository
        val orderId = sharedState.state.value.currentOrder().id
        val deliveryTime = sharedState.state.value.deliveryTime
        val confirmed = sharedState.state.value.confirmed
        val pickupTime = sharedState.state.value.pickupTime
        // An empty email is sent as null, so the body never holds an empty string.
        val customerEmail = if (!sharedState.state.value.currentOrder().customerEmail.isNullOrEmpty()) {
            sharedState.state.value.currentOrder().customerEmail
        } else {
            null
        }
        // With no update type chosen, the function returns before building the callback or any
        // request.
        val orderUpdateType = sharedState.state.value.orderUpdateType ?: return@withContext
        val callback = ManualUpdateCallback(this@changeOrderStatus, 0)
        // An order that is already picked up does not send its pickup time again
        val formattedPickupTime = if (orderUpdateType != OrderUpdateType.PICKED_UP_TO_DELIVERED) formatIso8601(Instant.ofEpochMilli(pickupTime)) else null
        // PICKED_UP_TO_DELIVERED also takes this branch, with formattedPickupTime null, so the
        // delivery body then carries only delivery data.
        if (orderUpdateType != OrderUpdateType.ASSIGNED_TO_PICKED_UP) {
            // deliveryTime is read as epoch milliseconds and sent as an ISO-8601 string.
            val formattedDeliveryTime = formatIso8601(Instant.ofEpochMilli(deliveryTime))
            val handler = ApiResultHandler(12, repository, callback, false)
            val call: Call<KotlinUnit> = OrderApi.apiService.changeOrderStatusToDelivery(
                orderId,
                ChangeOrderStatusToDeliveryBody(
                    formattedDeliveryTime,
                    confirmed,
                    formattedPickupTime,
                    customerEmail,
                )
            )
            OrderApi.executor.enqueue(call, handler, true)
        } else {
            // The non-null assertion holds because formattedPickupTime is only null for
            // PICKED_UP_TO_DELIVERED, which never reaches this branch.
            val pickupTimeValue = formattedPickupTime!!
            val handler = ApiResultHandler(12, repository, callback, false)
            val call: Call<KotlinUnit> = OrderApi.apiService.changeOrderStatusToPickup(
                orderId,
                ChangeOrderStatusToPickupBody(
                    pickupTimeValue,
                    customerEmail,
                )
            )
            OrderApi.executor.enqueue(call, handler, true)
        }
    }
