/*
 * Serves as a state-update function: invoke receives the state mutator and copies values into it
 * from the inspection's state as it is at call time. Mode 0 copies only photosSynced; any other
 * mode also copies syncedPhotosIds.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.VehicleAIInspection;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AIInspectionStateMutator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Copies the photo sync state of the inspection into the state being updated

public final class PhotoSyncStateUpdater implements Function1 {
    /**
     * Chooses the branch in invoke; any value but 0 takes the fuller copy.
     */
    public final int mode;
    public final VehicleAIInspection viewModel;

    public PhotoSyncStateUpdater(VehicleAIInspection inspection, int i) {
        this.mode = i;
        this.viewModel = inspection;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        AIInspectionStateMutator mutator = (AIInspectionStateMutator) obj;
        switch (i) {
            case 0:
                // Only this branch checks for a null mutator; the other branch fails at its first
                // setter call instead.
                Intrinsics.checkNotNullParameter(mutator, "$this$updateState");
                mutator.setPhotosSynced(this.viewModel.getState().getPhotosSynced());
                return KotlinUnit.instance;
            default:
                VehicleAIInspection inspection = this.viewModel;
                mutator.setPhotosSynced(inspection.getState().getPhotosSynced());
                mutator.setSyncedPhotosIds(inspection.getState().getSyncedPhotosIds());
                return KotlinUnit.instance;
        }
    }

}
