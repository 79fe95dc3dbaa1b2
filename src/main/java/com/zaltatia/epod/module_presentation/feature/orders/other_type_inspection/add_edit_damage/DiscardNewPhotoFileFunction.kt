/*
 * Adapts the view model's discarding of a new photo file into a plain (File) -> Unit callback that
 * callers can fire without a coroutine scope.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.OtherTypeDamageViewModel

private class DiscardNewPhotoFileFunction(
    private val receiver: OtherTypeDamageViewModel
) : (File) -> Unit {
    override fun invoke(p1: File) {
        // Launched in viewModelScope on IO, so invoke returns before the discard completes.
        receiver.viewModelScope.launch(Dispatchers.IO) {
            receiver.discardNewPhotoFileSuspend(p1)(this)
        }
    }
}
