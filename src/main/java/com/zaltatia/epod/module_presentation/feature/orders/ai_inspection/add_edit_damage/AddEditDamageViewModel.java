/*
 * Holds the add/edit damage screen's state for a view model built on a saved-state store. Five
 * Lazy values are each created from a DamageEditorSupplier with an index from 0 to 4, and the
 * screen state is read from the first of them. Two mutable fields carry the current photo file and
 * the selected damage.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage;

import com.zaltatia.epod.module_presentation.core.process_aware.ProcessAwareViewModel2;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage;

import java.io.File;

import kotlinx.coroutines.flow.C;

import unnamed.AddEditAIDamageScreenState;
import unnamed.CoroutineBuilders;
import unnamed.DamageEditorSupplier;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SavedStateStore;
import unnamed.StateStream;
import unnamed.ViewModelScopes;

public final class AddEditDamageViewModel extends ProcessAwareViewModel2 {
    public final Lazy stateHolder = kotlin.a.a(new DamageEditorSupplier(this, 0));
    public final Lazy damageState = kotlin.a.a(new DamageEditorSupplier(this, 1));
    public final Lazy photoState = kotlin.a.a(new DamageEditorSupplier(this, 2));
    public final Lazy uploadState = kotlin.a.a(new DamageEditorSupplier(this, 3));
    public final Lazy inspectionState = kotlin.a.a(new DamageEditorSupplier(this, 4));

    /**
     * Starts null, so readers must handle a missing file.
     */
    public File photoFile = null;

    public static final int STABILITY = 0;

    /**
     * Returns at once; the step change happens later inside a coroutine tied to this view model's
     * scope.
     */
    public final void goToNextStepAfterDelay() {
        CoroutineBuilders.launch(ViewModelScopes.viewModelScope(this), null, null, new AIInspectionAddEditDamageViewModel$goToNextStepAfterDelay$1(this, null), 3);
    }

    public AIPhotoDamage selectedDamage = null;

    public AddEditDamageViewModel(SavedStateStore savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }

    public final StateStream getStateHolder() {
        return (StateStream) this.stateHolder.getValue();
    }

    /**
     * Obtains the holder through its Lazy, reads the holder's current value and casts it to the
     * screen state.
     */
    public final AddEditAIDamageScreenState getUiState() {
        return (AddEditAIDamageScreenState) ((C) getStateHolder()).getValue();
    }
}
