package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Removes the damage from the list right away and deletes it in the background
fun OtherTypeDamagesViewModel.deleteDamage(damage: OtherTypeDamage) {
    // Works on a copy so the list in the current state is not mutated; remove drops only the first
    // equal item and does nothing if it is absent.
    val updatedDamages = ArrayList(damagesState.value.damages).apply { remove(damage) }
    damagesState.value = damagesState.value.copy(damages = updatedDamages)
    actions.updateDamages(updatedDamages)

    // The state and actions already reflect the removal before this runs.
    viewModelScope.launch(Dispatchers.IO) {
        damagesRepository.deleteDamage(damage)
    }

}
