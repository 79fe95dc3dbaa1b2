package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.AIInspectionCompletedEvent;

import java.util.concurrent.TimeUnit;

import unnamed.ActiveOrderHolder;
import unnamed.AppServiceHub;
import unnamed.Checks;
import unnamed.ColorConverter;
import unnamed.KotlinUnit;
import unnamed.UnaryCallback;

/**
 * Runs on each AIInspectionCompletedEvent. It reports the elapsed time for the active order, then
 * launches the view model's follow-up in the view model's scope.
 */
public final class AIInspectionCompletedHandler implements UnaryCallback {
    public final AIInspectionProcessingViewModel viewModel;

    public AIInspectionCompletedHandler(AIInspectionProcessingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        AIInspectionCompletedEvent event = (AIInspectionCompletedEvent) o;
        int initialProgressStep = AIInspectionProcessingViewModel.INITIAL_PROGRESS_STEP;
        AIInspectionProcessingViewModel viewModel = this.viewModel;
        long timeInMillisInspectionStarted = viewModel.getActiveProcess().current().progress.getMetadata()
                .getTimeInMillisInspectionStarted();
        // Elapsed inspection time, reported in seconds
        long toSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - timeInMillisInspectionStarted);
        AppServiceHub.getInstance();
        Order activeOrder = (Order) ActiveOrderHolder.OrderRepository.activeOrder;
        // Tracking runs before the launch, so the elapsed time reflects when the event arrived,
        // not when the follow-up runs.
        AppServiceHub.trackInspectionCompleted(activeOrder, toSeconds, true, "Voluntarily");
        ColorConverter.launch(Checks.scope(viewModel), null, null,
                new AIInspectionProcessingViewModel$subscribeForInspectionCompletionEvents$2$1(viewModel, null), 3);
        return KotlinUnit.instance;
    }
}
