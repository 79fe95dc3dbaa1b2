package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AIInspectionStateMutator;

import kotlin.jvm.functions.Function1;

/**
 * A change of a vehicle's AI inspection state (VehicleAIInspection.updateState): kind 1, from the
 * damages screen, sets whether the damage inspection is completed.
 */
public final class CompletionUpdate implements Function1 {
    public final boolean completed;
    public final int kind;

    public CompletionUpdate(boolean completed, int kind) {
        this.completed = completed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object mutator) {
        ((AIInspectionStateMutator) mutator).setCompleted(completed);
        return kotlin.Unit.INSTANCE;
    }
}
