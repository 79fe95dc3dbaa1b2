/*
 * Callback object that launches the revertBackFileEdits coroutine in the activity view model's
 * scope each time it is invoked. It returns Unit without waiting for that coroutine to finish.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage;

import unnamed.ActivityAction;
import unnamed.CoroutineBuilders;
import unnamed.KotlinUnit;
import unnamed.NoArgFunction;
import unnamed.ViewModelScopes;

public final class RevertFileEditsAction implements NoArgFunction {
    public final AIInspectionAddEditDamageActivity activity;

    public RevertFileEditsAction(AIInspectionAddEditDamageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int stability = AIInspectionAddEditDamageActivity.STABILITY;
        AIInspectionAddEditDamageActivity activity = this.activity;
        AddEditDamageViewModel viewModel = activity.getViewModel();
        // The ActivityAction for this activity with index 0 is handed to the coroutine along with
        // the view model.
        ActivityAction onReverted = new ActivityAction(activity, 0);
        CoroutineBuilders.launch(ViewModelScopes.viewModelScope(viewModel), null, null,
                new AIInspectionAddEditDamageViewModel$revertBackFileEdits$1(viewModel, onReverted, null), 3);
        return KotlinUnit.instance;
    }
}
