/*
 * Runnable that, when run, hides the loading indicator of the OrderLogActivity given at
 * construction.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.activity_log;

public final class HideLoadingRunnable implements Runnable {

    public final OrderLogActivity activity;

    public HideLoadingRunnable(OrderLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loadingView.hide();
    }
}
