/*
 * Keeps the add/edit damage screen state in a MutableStateFlow seeded with a default
 * OtherTypeAddEditDamageUiState, and exposes it as uiState. damage and tempFile are plain mutable
 * fields. Process setup is left to the base class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.zaltatia.epod.module_presentation.core.process_aware.ProcessAwareViewModel2;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage;

import java.io.File;

public final class OtherTypeDamageViewModel extends ProcessAwareViewModel2 {
    public OtherTypeDamage damage;
    public final kotlinx.coroutines.flow.MutableStateFlow<OtherTypeAddEditDamageUiState> state;
    public File tempFile;
    public final ReadOnlyStateFlow uiState;

    public OtherTypeDamageViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        // This check runs only after super has already received the handle.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new OtherTypeAddEditDamageUiState());
        this.state = stateFlow;
        this.uiState = new ReadOnlyStateFlow(stateFlow, stateFlow);
    }

    /** The pickup (1) or delivery (2) process whose damages the screen edits. */
    public final void setProcessType(int type) {
        setupProcess(type);
    }
}
