package unnamed;

import com.zaltatia.epod.module_data.model.rxevents.AIInspectionCompletedEvent;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionToolbarStatus;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;

import rx.Observer;
import rx.exceptions.OnErrorNotImplementedException;
import rx.functions.Func1;

/**
 * The damages screen's answer to a finished AI inspection: as the filter it passes only the event
 * of the shown vehicle; as the observer it tells the Compose toolbar (when there is one) that the
 * inspection has just completed, and reads the AI results again while their page is shown.
 */
public final class AiInspectionCompletedHandler implements Func1<AIInspectionCompletedEvent, Boolean>, Observer<AIInspectionCompletedEvent> {
    public final InspectionDamagesPresenter presenter;

    public AiInspectionCompletedHandler(InspectionDamagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Boolean call(AIInspectionCompletedEvent event) {
        return event.getVehicleId().equals(presenter.processor.getVehicle().getId());
    }

    @Override
    public void onNext(AIInspectionCompletedEvent event) {
        InspectionDamagesActivity activity = (InspectionDamagesActivity) presenter.view;
        if (activity.inspectionFlowHolder != null) {
            activity.inspectionFlowHolder.pageRequests.tryEmit(AIInspectionToolbarStatus.JUST_COMPLETED);
        }
        if (activity.aiInspectionResultsFragment != null && activity.photoViewPager.getCurrentItem() == 1) {
            activity.aiInspectionResultsFragment.reloadResults();
        }
    }

    @Override
    public void onError(Throwable e) {
        throw new OnErrorNotImplementedException(e);
    }

    @Override
    public void onCompleted() {
    }
}
