/*
 * Routes one debounced click on an inspection report screen to an activity handler chosen by the
 * index fixed at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.InspectionReportActivity;

public final class InspectionReportClickListener extends DebouncingOnClickListener {

    public final int index;

    public final InspectionReportActivity activity;

    public InspectionReportClickListener(InspectionReportActivity inspectionReportActivity, int i) {
        index = i;
        activity = inspectionReportActivity;
    }

    @Override
    public final void doClick(View view) {
        int i = index;

        InspectionReportActivity inspectionReportActivity = activity;
        // Index 0 goes to the layout handler and 1 to the agree handler; every other value,
        // negatives included, opens the vehicle photos.
        switch (i) {
            case 0:
                inspectionReportActivity.onAgreeDriversAssessmentLayoutClick();
                return;
            case 1:
                inspectionReportActivity.onAgreeDriversAssessmentClick();
                return;
            default:
                inspectionReportActivity.onShowVehiclePhotosClick();
                return;
        }
    }
}
