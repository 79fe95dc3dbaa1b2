/*
 * Runs against the inspection report activity for the active order from ActiveOrderHolder. It
 * reads a per-order flag from the "REPORT_SCREEN_ONBOARDING_SHOWN" preferences. Only when the
 * presenter's mode is 2 and the viewer is CUSTOMER does it scroll the report relative to the
 * anchor view and build the holder for the "inspection_review" onboarding. It then posts the
 * onboarding only if the flag is still false, and finally sets the flag for that order id.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.zaltatia.epod.module_data.model.Order;

import unnamed.ActiveOrderHolder;
import unnamed.AppUtils2;
import unnamed.Descriptor;
import unnamed.MultiTaskRunnableApp;
import unnamed.MultiTypeHolderApp;

public final class OnboardingRunnable implements Runnable {
    public final InspectionReportActivity activity;
    public final View anchorView;

    @Override
    public final void run() {
        Order order = (Order) ActiveOrderHolder.instance.order;
        // With no active order, nothing is scrolled, shown or written.
        if (order != null) {
            String orderId = order.getId();
            // Mode 0 is Context.MODE_PRIVATE; keys in this file are order ids.
            SharedPreferences storage = this.activity.getSharedPreferences("REPORT_SCREEN_ONBOARDING_SHOWN", 0);
            // The default false means an order never seen before counts as not yet shown.
            boolean reportScreenOnboardingShown = storage.getBoolean(orderId, false);
            if (this.activity.presenter.mode == 2 && this.activity.presenter.viewer == InspectionReportPresenter.InspectionReportViewer.CUSTOMER) {
                // The target y is the anchor's bottom minus the pixel value of 496 dp; if that
                // value exceeds the anchor's bottom, a negative y is passed.
                this.activity.inspectionReportScrollView.scrollTo(0, this.anchorView.getBottom() - AppUtils2.dpToPixelsInt(496));
                MultiTypeHolderApp holder = new MultiTypeHolderApp(21, false);
                holder.primary = new Descriptor(this.activity, holder, (FrameLayout) this.activity.findViewById(android.R.id.content));
                // This is always true here, because the enclosing condition already requires mode
                // 2, so the post below depends only on the stored flag.
                boolean acceptVehiclesContext = this.activity.presenter.mode == 2;
                holder.secondary = "inspection_review";
                // The review onboarding is shown only once per order
                if (acceptVehiclesContext && !reportScreenOnboardingShown) {
                    new Handler().post(new MultiTaskRunnableApp(holder, 26));
                }
                // Written whenever this branch runs, even if already true; apply saves
                // asynchronously.
                this.activity.getSharedPreferences("REPORT_SCREEN_ONBOARDING_SHOWN", 0).edit().putBoolean(orderId, true).apply();
            }
        }
    }

    public OnboardingRunnable(InspectionReportActivity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }
}
