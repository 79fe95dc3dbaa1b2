package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import kotlinx.coroutines.CoroutineScope
import unnamed.OtherTypeDamageViewModel

/**
 * With no damage before editing, nothing is deleted before the process is saved.
 */
internal fun OtherTypeDamageViewModel.saveDamageSuspend(): suspend CoroutineScope.() -> Any? = {
    // Removes the photo file of the damage as it was before editing, once another photo replaced it.
    damage?.photoFile?.takeIf { it != state.value.damage.photoFile }?.delete()
    activeProcess.saveProcess()
}
