/*
 * Runs a ScrollRunnable with code 2 when the customer's exceptions field of the inspection report
 * gains focus.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.InspectionReportActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.ScrollRunnable;

/** Scrolls the report down to the customer's exceptions when their field gets the focus. */
public final class ReportFocusListener implements View.OnFocusChangeListener {
    public final InspectionReportActivity activity;

    public ReportFocusListener(InspectionReportActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing. On gaining it, the runnable runs right away on the calling
        // thread and is not posted.
        if (hasFocus) {
            new ScrollRunnable(this, 2).run();
        }
    }
}
