/*
 * Function-reference object that, when invoked with epoch milliseconds, stores the matching local
 * date as the view model's pickup date and then refreshes submit state, so validity follows every
 * change; a null argument clears the date.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.eta

import kotlin.jvm.internal.FunctionReferenceImpl
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import unnamed.OrderEtaViewModel

internal class PickupDateHandler(
        receiver: Any?,
        name: String,
        arity: Int,
        signature: String,
        flags: Int,
        owner: Class<*>
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
        Function1<Long?, Any?> {
    override fun invoke(millis: Long?) {
        val viewModel = receiver as OrderEtaViewModel
        viewModel.pickupDate.value =
                millis?.let {
                    val instant = Instant.ofEpochMilli(it)
                    val zoneId = ZoneId.systemDefault()
                    // The day depends on the device zone: 0 ms gives 1970-01-01 in UTC but
                    // 1969-12-31 in zones west of UTC.
                    instant.atZone(zoneId).toLocalDate()
                }
        viewModel.refreshSubmitState()
    }
}
