/*
 * Keeps a one-damage draft for a step-by-step editor in stateFlow and turns each pick into a new
 * state. setup must run first: it binds the process on every call but fills the draft only once,
 * either from the damage being edited or empty, and loads the rest of an edited damage on the IO
 * dispatcher. Picking a side, part or type writes the choice with withChoices and launches the
 * delayed step forward, while a photo only records its file. save turns the draft into an
 * AIPhotoDamage, swaps it into the inspection's damage list by id and hands the list to
 * saveDamage.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zaltatia.epod.module_presentation.core.process_aware.ProcessAwareViewModel2
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.VehicleAIInspection
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamageOrigin
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AddEditAIDamageScreenState
import unnamed.DamageLocationOption
import unnamed.DamageSeverityOption
import unnamed.SideSelectionItem
import unnamed.TakePictureItem
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage.goToNextStepAfterDelay as stepForwardAfterDelay
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage.revertBackFileEdits as restoreFiles

/**
 * The AI damage editor: side, part, damage type and photo of one damage of the active process's AI
 * inspection, a new one or the one given as EXTRA_DAMAGE_TO_EDIT.
 */
class AIInspectionAddEditDamageViewModel(savedStateHandle: SavedStateHandle) :
    ProcessAwareViewModel2(savedStateHandle) {

    /**
     * Null means a new damage is being added; save then gives it a random UUID id and the MANUAL
     * origin.
     */
    val selectedDamage: AIPhotoDamage? = savedStateHandle.get<AIPhotoDamage>("EXTRA_DAMAGE_TO_EDIT")

    var photoFile: File? = null

    /**
     * The first setup sets this, so later calls rebind the process without resetting choices
     * already made.
     */
    private var isSetUp = false

    /**
     * A blank placeholder until setup replaces it: step 0, with no side, part, type or photo, and
     * red marks.
     */
    val stateFlow = MutableStateFlow(
        AddEditAIDamageScreenState(
            0, SideSelectionItem(null), DamageLocationOption(null), DamageSeverityOption(null),
            TakePictureItem(null), 0, ISDIDamage.ShowType.RED, false
        )
    )

    val currentState: AddEditAIDamageScreenState
        get() = stateFlow.value

    val inspectionState: VehicleAIInspection
        get() = activeProcess.getInspectioner()

    /** Binds the process; pickup damages show yellow, delivery damages red. */
    fun setup(processType: Int) {
        setupProcess(processType)
        if (isSetUp) return
        isSetUp = true
        // For example, a pickup process gives a new damage YELLOW, while an edited damage keeps
        // its own showType through the elvis below.
        val showType = if (activeProcess is PickUpVehicleProcess) ISDIDamage.ShowType.YELLOW else ISDIDamage.ShowType.RED
        val damage = selectedDamage
        stateFlow.value = AddEditAIDamageScreenState(
            0,
            SideSelectionItem(damage?.area?.areaGroup),
            DamageLocationOption(damage?.area),
            DamageSeverityOption(damage?.type),
            TakePictureItem(damage?.cropImageUri),
            0, damage?.showType ?: showType, false
        )
        if (damage != null) {
            viewModelScope.launch(Dispatchers.IO) { initStateWith(damage) }
        }
    }

    /**
     * Only areas whose areaGroup equals the chosen side match, so with no side chosen only areas
     * with a null group would match. The cast is unchecked, so the type argument is not verified
     * at runtime.
     */
    fun areasOfChosenSide(): List<ISDIDamage.ISDIDamageAreaAttribute<String>> =
        ISDIDamage.AREAS.filter { it.areaGroup == currentState.sideStep.side }
            .map { @Suppress("UNCHECKED_CAST") (it as ISDIDamage.ISDIDamageAreaAttribute<String>) }

    fun selectSide(side: Int) {
        val state = currentState
        // Another side drops the part chosen on the previous one.
        val part = if (state.sideStep.side == side) state.partStep else DamageLocationOption(null)
        stateFlow.value = state.withChoices(SideSelectionItem(side), part, state.typeStep, state.photoStep)
        goToNextStepAfterDelay()
    }

    fun selectPart(area: ISDIDamage.ISDIDamageAreaAttribute<String>) {
        val state = currentState
        stateFlow.value = state.withChoices(state.sideStep, DamageLocationOption(area), state.typeStep, state.photoStep)
        goToNextStepAfterDelay()
    }

    fun selectType(type: ISDIDamage.ISDIDamageTypeAttribute) {
        val state = currentState
        stateFlow.value = state.withChoices(state.sideStep, state.partStep, DamageSeverityOption(type), state.photoStep)
        goToNextStepAfterDelay()
    }

    fun onPhotoTaken(file: File) {
        // The path becomes the photo step's label, which save uses as cropImageUri; unlike the
        // picks, a photo does not move the editor forward.
        photoFile = file
        val state = currentState
        stateFlow.value = state.withChoices(state.sideStep, state.partStep, state.typeStep, TakePictureItem(file.path))
    }

    fun goToPrevStep() {
        if (currentState.currentStepIndex > 0) {
            stateFlow.value = currentState.withStep(currentState.currentStepIndex - 1)
        }
    }

    fun goToNextStepAfterDelay() {
        viewModelScope.launch { stepForwardAfterDelay() }
    }

    /** Puts the edited damage in place of the one it edits (or adds it) and saves the AI state. */
    fun save() {
        val state = currentState
        // Without a part or a type, nothing is built or saved, and the caller is not told.
        val area = state.partStep.area ?: return
        val type = state.typeStep.type ?: return
        val edited = selectedDamage
        val damage = AIPhotoDamage(
            id = edited?.id ?: java.util.UUID.randomUUID().toString(),
            area = area,
            type = type,
            cropImageUri = state.photoStep.label ?: edited?.cropImageUri,
            areaImageUri = edited?.areaImageUri,
            showType = state.showType,
            origin = edited?.origin ?: AIPhotoDamageOrigin.MANUAL,
        )
        // Dropping the same id first keeps one copy: an edited damage moves to the end of the list
        // and a new one is appended. A null list counts as empty.
        val damages = inspectionState.state.damages.orEmpty().filter { it.id != damage.id } + damage
        viewModelScope.launch { saveDamage(damages) }
    }

    fun revertBackFileEdits(onDone: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { restoreFiles(onDone) }
    }
}
