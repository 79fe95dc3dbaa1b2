/*
 * Function-reference object that, when invoked with a reason string, stores it as the view model's
 * delivery reason and refreshes submit state; a receiver that is not an OrderEtaViewModel fails
 * the cast.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.eta

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OrderEtaViewModel

internal class DeliveryReasonHandler(
    receiver: Any?,
    name: String,
    arity: Int,
    signature: String,
    flags: Int,
    owner: Class<*>
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
        Function1<String, Any?> {
    override fun invoke(reason: String) {
        val viewModel = receiver as OrderEtaViewModel
        viewModel.deliveryReason.value = reason
        viewModel.refreshSubmitState()
    }
}
