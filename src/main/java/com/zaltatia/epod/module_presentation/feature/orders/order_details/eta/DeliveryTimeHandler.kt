/*
 * Function-reference object that, when invoked with a TimeRange, stores it as the view model's
 * delivery time and refreshes submit state so validity follows every change; a null range clears
 * the time.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.eta

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OrderEtaViewModel
import unnamed.TimeRange

internal class DeliveryTimeHandler(
        receiver: Any?,
        name: String,
        arity: Int,
        signature: String,
        flags: Int,
        owner: Class<*>
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
        Function1<TimeRange?, Any?> {
    override fun invoke(range: TimeRange?) {
        val viewModel = receiver as OrderEtaViewModel
        viewModel.deliveryTime.value = range
        viewModel.refreshSubmitState()
    }
}
