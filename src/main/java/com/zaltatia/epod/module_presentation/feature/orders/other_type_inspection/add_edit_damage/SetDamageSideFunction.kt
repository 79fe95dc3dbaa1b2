/*
 * Turns a side selection into a coroutine launched in viewModelScope on its main dispatcher,
 * unlike the file callbacks, which launch on IO.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import androidx.lifecycle.viewModelScope
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage
import kotlinx.coroutines.launch
import unnamed.OtherTypeDamageViewModel

private class SetDamageSideFunction(
    private val receiver: OtherTypeDamageViewModel
) : (OtherTypeDamage.Side) -> Unit {
    override fun invoke(side: OtherTypeDamage.Side) {
        // Returns before the side is applied, so the state may still show the old side right after
        // invoke.
        receiver.viewModelScope.launch {
            receiver.setDamageSideSuspend(side)(this)
        }
    }
}
