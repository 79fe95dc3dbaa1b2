package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection

import androidx.lifecycle.SavedStateHandle
import com.zaltatia.epod.module_presentation.core.process_aware.ProcessAwareViewModel2
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.setOtherTypeDamages
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.OtherTypeDamagesUiState

/**
 * The list of the other-type damages of a pickup (process type 1) or delivery (2) inspection. The
 * damages live in the process: loadDamages reads them, deleteDamage removes one.
 */
class OtherTypeDamagesViewModel(savedStateHandle: SavedStateHandle) : ProcessAwareViewModel2(savedStateHandle) {

    val damagesState = MutableStateFlow(OtherTypeDamagesUiState())

    /** The same state under the name LoadDamages writes it. */
    val damagesFlow: MutableStateFlow<OtherTypeDamagesUiState> get() = damagesState

    val uiState: StateFlow<OtherTypeDamagesUiState> get() = damagesState

    /** Stores the list's changes in the process and deletes a removed damage's photo. */
    val damagesRepository = OtherTypeDamagesRepository(this)

    val actions: OtherTypeDamagesRepository get() = damagesRepository

    fun setProcessType(type: Int) = setupProcess(type)

    @JvmName("currentProcess") fun getActiveProcess(): BaseVehicleProcess = activeProcess

    /** The process's damages of this inspection (null while it has none). */
    @Suppress("UNCHECKED_CAST")
    fun BaseVehicleProcess.getDamages(): List<OtherTypeDamage>? = getOtherTypeDamages() as List<OtherTypeDamage>?
}

/** The damages of the view model's process. */
class OtherTypeDamagesRepository(private val viewModel: OtherTypeDamagesViewModel) {

    fun getActiveProcess(): BaseVehicleProcess = viewModel.getActiveProcess()

    fun updateDamages(damages: List<OtherTypeDamage>) = getActiveProcess().setOtherTypeDamages(damages)

    /** Writes the process to its file (DeleteDamage: after a damage's photo is gone). */
    fun BaseVehicleProcess.save() {
        saveProcess()
    }
}
