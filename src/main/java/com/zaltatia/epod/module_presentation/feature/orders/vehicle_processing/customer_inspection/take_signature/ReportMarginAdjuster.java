/*
 * A Runnable posted to the signature surface, so it runs once layout has measured it. If the
 * surface is shorter than a dp threshold, it removes the bottom margin of the activity's report
 * progress view.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature;

import android.view.ViewGroup;

public final class ReportMarginAdjuster implements Runnable {

    public final TakeSignatureActivity activity;

    public ReportMarginAdjuster(TakeSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final TakeSignatureActivity activity = this.activity;

        // when the signature surface is less than this many dp high on-screen,
        // the report widget's bottom margin is removed
        final float MIN_DISPLAY_HEIGHT = 240;

        // The value read is the surface's height in pixels. densityDpi / 160 turns it into dp: 480
        // px at 320 dpi gives 480 / 2 = 240 dp, which is not below the threshold, so the margin
        // stays.
        final float displayWidth = activity.signatureSurfaceView.getHeight();
        final float density = activity.getResources().getDisplayMetrics().densityDpi / 160f;
        final float dpWidth = displayWidth / density;

        if (dpWidth < MIN_DISPLAY_HEIGHT) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) activity.reportProgressView.getLayoutParams();
            marginParams.bottomMargin = 0;
            activity.reportProgressView.setLayoutParams(marginParams);
        }
    }
}
