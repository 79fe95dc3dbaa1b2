package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import kotlinx.coroutines.CoroutineScope
import unnamed.OtherTypeDamageViewModel

// Deletes the edited photo unless it is still the photo of the damage as it was before editing.
internal fun OtherTypeDamageViewModel.discardDamageChangesSuspend(): suspend CoroutineScope.() -> Any? = {
    val current = state.value.damage
    val original = damage
    if (original == null) {
        // With no damage before editing, any current photo was taken during this edit.
        current.photoFile?.delete()
    } else if (original.photoFile == current.photoFile) {
        // The current photo is still the saved one, so it is kept.
        Unit
    } else {
        current.photoFile?.delete()
    }
}
