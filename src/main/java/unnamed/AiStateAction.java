package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AiInspectionState;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Buttons of the damages screen's AI notices (the notice closes itself): kind 0 "Skip" on "the AI
 * found a damage" (go on as with no damage marked), 1 "Review" there (show the AI results), 2
 * "Back" on "the AI found more damages" (recorded with both counts, then the AI results).
 */
public final class AiStateAction implements Function0<Unit> {
    public final InspectionDamagesActivity activity;
    public final AiInspectionState aiState;
    public final int kind;

    public AiStateAction(InspectionDamagesActivity activity, AiInspectionState aiState, int kind) {
        this.activity = activity;
        this.aiState = aiState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                activity.saveOrConfirmNoDamage();
                break;
            case 1:
                activity.switchToAiInspection(activity.inspectionFlowHolder);
                break;
            default:
                InspectionDamagesPresenter presenter = activity.inspectionPresenter;
                String addedCount = String.valueOf(presenter.processor.getDamageAttachments().size());
                AppServiceHub.trackAdditionalDamageFound(presenter.order, "Back", addedCount, String.valueOf(aiState.getFoundDamagesCount()));
                activity.switchToAiInspection(activity.inspectionFlowHolder);
                break;
        }
        return Unit.INSTANCE;
    }
}
