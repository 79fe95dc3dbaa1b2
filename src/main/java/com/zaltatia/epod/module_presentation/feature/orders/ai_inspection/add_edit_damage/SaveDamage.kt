/*
 * Saves the damage list. When an existing damage was being edited, it first clears Glide's disk
 * and memory caches so edited images are reloaded from disk. It then stores the list in the
 * inspection state and publishes the saved view state.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage

import com.bumptech.glide.Glide
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.ContextHolder

internal suspend fun AIInspectionAddEditDamageViewModel.saveDamage(damages: List<AIPhotoDamage>) {
    if (selectedDamage != null) {
        // Disk cache must be cleared off the main thread, memory cache on it
        withContext(Dispatchers.IO) {
            Glide.get(ContextHolder.getAppContext()).clearDiskCache()
        }
        Glide.get(ContextHolder.getAppContext()).clearMemory()
    }
    // The damages are written to the inspection state before the state is marked saved.
    inspectionState.updateStateSync {
        this.damages = damages
    }
    stateFlow.value = currentState.saved()
}
