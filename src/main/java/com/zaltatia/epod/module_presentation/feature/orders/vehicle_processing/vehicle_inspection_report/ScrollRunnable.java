/*
 * Runs one of three scroll actions on the inspection report, chosen by the action code given with
 * a target object. Action 0 scrolls the activity's scroll view fully down. Action 1 and any other
 * code take the activity from a ReportClickListener or ReportFocusListener target and post action
 * 0 after 100 ms. A target of the wrong type for its action fails with a ClassCastException when
 * run.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report;

import unnamed.ReportClickListener;
import unnamed.ReportFocusListener;

public final class ScrollRunnable implements Runnable {
    /**
     * 0 requires an InspectionReportActivity target, 1 a ReportClickListener, and every other
     * value a ReportFocusListener.
     */
    public final int action;
    public final Object target;

    public ScrollRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                InspectionReportActivity inspectionReportActivity = (InspectionReportActivity) this.target;
                // 130 is View.FOCUS_DOWN
                inspectionReportActivity.inspectionReportScrollView.fullScroll(130);
                return;
            case 1:
                InspectionReportActivity inspectionReportActivity2 = ((ReportClickListener) this.target).activity;
                // The actual scroll therefore happens at least 100 ms after this runnable runs, in
                // a second posted ScrollRunnable.
                inspectionReportActivity2.inspectionReportScrollView.postDelayed(new ScrollRunnable(inspectionReportActivity2, 0), 100L);
                return;
            // Catches every code other than 0 and 1.
            default:
                InspectionReportActivity inspectionReportActivity3 = ((ReportFocusListener) this.target).activity;
                inspectionReportActivity3.inspectionReportScrollView.postDelayed(new ScrollRunnable(inspectionReportActivity3, 0), 100L);
                return;
        }
    }
}
