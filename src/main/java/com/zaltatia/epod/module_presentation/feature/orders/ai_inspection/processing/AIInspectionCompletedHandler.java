/*
 * Reacts to an AIInspectionCompletedEvent by measuring how long the active inspection ran and
 * reporting that time for the active order with the "Voluntarily" label. It then launches a
 * coroutine in the view model's scope that sets the failed state to true. The event is only cast
 * and is never read.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.AIInspectionCompletedEvent;

import java.util.concurrent.TimeUnit;

import unnamed.ActiveOrderHolder;
import unnamed.AppServiceHub;
import unnamed.Checks;
import kotlinx.coroutines.BuildersKt;
import unnamed.KotlinUnit;
import kotlin.jvm.functions.Function1;

public final class AIInspectionCompletedHandler implements Function1 {
    public final AIInspectionProcessingViewModel viewModel;

    public AIInspectionCompletedHandler(AIInspectionProcessingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        AIInspectionCompletedEvent event = (AIInspectionCompletedEvent) o;
        AIInspectionProcessingViewModel viewModel = this.viewModel;
        long timeInMillisInspectionStarted = viewModel.getActiveProcess().getInspectioner().getState().getMetadata()
                .getTimeInMillisInspectionStarted();
        // Elapsed inspection time, reported in seconds
        long toSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - timeInMillisInspectionStarted);
        AppServiceHub.getInstance();
        Order activeOrder = (Order) ActiveOrderHolder.OrderRepository.order;
        AppServiceHub.trackInspectionCompleted(activeOrder, toSeconds, true, "Voluntarily");
        // The flag is set inside a coroutine tied to the view model's scope. If the view model is
        // cleared before the coroutine starts, the update does not happen.
        BuildersKt.launch(Checks.viewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> { viewModel.getFailedState().setValue(true); return KotlinUnit.instance; });
        return KotlinUnit.instance;
    }
}
