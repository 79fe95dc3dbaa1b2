/*
 * Runs one of three UI actions chosen by kind. Kind 0 smooth-scrolls the orders pager to page 1,
 * and kind 1 jumps it to page 0 without animation. Any other value switches the syncing dialog to
 * its long-wait message and reveals its return button; the dialog posts kind 2 after 20 seconds.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard;

import android.view.View;

public final class DashboardRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DashboardRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((OrdersActivity) target).ordersViewPager.setCurrentItem(1, true);
                return;
            case 1:
                ((OrdersActivity) target).ordersViewPager.setCurrentItem(0, false);
                return;
            default:
                SyncingPleaseWaitDialog dialog = ((SyncingPleaseWaitDialog) target);
                dialog.titleView.setText("Hmm\u2026");
                dialog.descriptionView.setText("This seems to be taking longer than usual. Please continue to wait or you can sync in the background while you work.");
                dialog.returnButton.setVisibility(View.VISIBLE);
                return;
        }
    }
}
