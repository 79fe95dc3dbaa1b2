package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.OtherTypeDamageViewModel

/**
 * The saved photo stays on disk until saveDamageSuspend deletes it; the photo in the state is
 * cleared in every case.
 */
internal fun OtherTypeDamageViewModel.removeDamagePhotoSuspend(file: File): suspend CoroutineScope.() -> Unit = {
    // A photo of a new damage, or one that differs from the saved one, is deleted right away.
    val original = damage
    if (original == null || original.photoFile != file) {
        file.delete()
    }
    state.update { state.value.copy(damage = state.value.damage.copy(photoFile = null)) }
}
