/*
 * Routes Rx events to dashboard screens, and the kind fixed at construction picks both the event
 * type and the target type. Kind 0 takes an Order and, when the matching tab is on screen, moves
 * it to the top of the activity's archived or delivered list and refreshes that tab. Any other
 * kind takes a SyncStatusUiEvent and updates or dismisses the syncing dialog, which subscribes
 * with kind 1.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.SyncStatusUiEvent;

import java.util.ArrayList;

import rx.functions.Action1;

public final class DashboardEventHandler implements Action1 {
    /**
     * Selects the branch in call: 0 for order updates, any other value for sync status. It also
     * decides the casts, so a mismatched kind, target and event throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DashboardEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call(Object object) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                Order order = (Order) object;
                int i = OrdersActivity.unusedZero;
                OrdersActivity ordersActivity = (OrdersActivity) obj;
                String status = order.getStatus();
				// Only the statuses archived and delivered, each with its own tab on screen,
				// change anything. Other statuses, or the right status on another tab, fall
				// through to return.
				if (status.equals("archived")) {
                    if (ordersActivity.ordersViewPager.getCurrentItem() == ordersActivity.pagerAdapter.tabTitles.indexOf("ARCHIVED")) {
                        int j = -1;
                        // The loop never breaks early, so j ends at the last entry whose id
                        // matches the order, or stays -1 if none does.
                        for (int k = 0; k < ordersActivity.archivedOrders.size(); k++) {
                            Order existing = (Order) ordersActivity.archivedOrders.get(k);
                            if (order.getId().equals(existing.getId())) {
                                int k2 = k;
                                j = k2;
                            }
                        }
                        if (j != -1) {
                            ordersActivity.archivedOrders.remove(j);
                        }
                        ordersActivity.archivedOrders.add(0, order);
                        ArrayList list = new ArrayList(ordersActivity.archivedOrders);
                        // The tab count grows by one only for an order not already listed. For
                        // example, archivedCount 5 becomes 6 for a new id and stays 5 for a
                        // replaced one. The list passed is a fresh copy, so later edits to
                        // archivedOrders do not reach it directly.
                        ordersActivity.setArchivedOrders(ordersActivity.pagerAdapter.archivedCount + (j == -1 ? 1 : 0), list, false);
                        ordersActivity.pagerAdapter.scrollTabToTop(ordersActivity.ordersViewPager.getCurrentItem());
                        return;
                    }
                    return;
                }
				else if (status.equals("delivered") && ordersActivity.ordersViewPager.getCurrentItem() == ordersActivity.pagerAdapter.tabTitles.indexOf("DELIVERED")) {
					int j = -1;
					for (int k = 0; k < ordersActivity.deliveredOrders.size(); k++) {
						Order existing = (Order) ordersActivity.deliveredOrders.get(k);
						if (order.getId().equals(existing.getId())) {
							j = k;
						}
					}
					if (j != -1) {
						ordersActivity.deliveredOrders.remove(j);
					}
					// This is the same move-to-front as the archived branch: the old entry is
					// removed before the order is inserted at index 0, so the id appears only
					// once.
					ordersActivity.deliveredOrders.add(0, order);
					ArrayList list = new ArrayList(ordersActivity.deliveredOrders);
					ordersActivity.setDeliveredOrders(ordersActivity.pagerAdapter.deliveredCount + (j == -1 ? 1 : 0), list, false);
					ordersActivity.pagerAdapter.scrollTabToTop(ordersActivity.ordersViewPager.getCurrentItem());
					return;
				}
                return;
            default:
                SyncStatusUiEvent e = (SyncStatusUiEvent) object;
                SyncingPleaseWaitDialog dialog = (SyncingPleaseWaitDialog)obj;
				String syncStatus = e.getSyncStatus();
				// Any status other than SYNCING and VEHICLE_SYNCED is ignored.
				if (syncStatus.equals("SYNCING")) {
					dialog.progressView.setProgress(e.getPercent());
                }
				else if (syncStatus.equals("VEHICLE_SYNCED")) {
					// Dismisses when pickup is completed, or when delivery is completed and the
					// event is marked visible; in every other case the dialog stays open.
					if (e.isPickupCompleted() || (e.isDeliveryCompleted() && e.getVisible())) {
						dialog.dismiss();
                    }
                }
                return;
        }
    }
}
