/*
 * Publishes the active process's damages into the view state, using an empty list when none are
 * returned.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection

suspend fun OtherTypeDamagesViewModel.loadDamages() {
    val damages = getActiveProcess().getDamages() ?: emptyList()
    damagesFlow.value = damagesState.value.copy(damages = damages)
}
