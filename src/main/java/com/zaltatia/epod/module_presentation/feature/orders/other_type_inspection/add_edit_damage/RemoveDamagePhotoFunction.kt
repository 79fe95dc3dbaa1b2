/*
 * Adapts the view model's photo removal into a (File) -> Unit callback that starts the work in
 * viewModelScope on IO and returns immediately.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.OtherTypeDamageViewModel

private class RemoveDamagePhotoFunction(
    private val receiver: OtherTypeDamageViewModel
) : (File) -> Unit {
    override fun invoke(file: File) {
        receiver.viewModelScope.launch(Dispatchers.IO) {
            receiver.removeDamagePhotoSuspend(file)(this)
        }
    }
}
