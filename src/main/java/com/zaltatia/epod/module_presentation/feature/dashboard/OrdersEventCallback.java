/*
 * Reacts to an Rx event in one of two ways, fixed by kind when the callback is built. Kind 0
 * treats the event as a scout-data count and shows it on the active OrdersActivity in the
 * loadboard counter and the toolbar icon. Any other kind treats it as a reload signal: it raises
 * the global force-refresh flag, refetches orders and, for online users who are not driver-only,
 * reloads the first page of the delivered or archived tab if that tab is showing.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.rxevents.LoadScoutDataReceivedEvent;

import rx.functions.Action1;
import unnamed.LoadableMarker;
import unnamed.LoadboardFlags;
import unnamed.Logger2;
import unnamed.Logger3;
import unnamed.UserRoles;

public final class OrdersEventCallback
        implements Action1 {


    public final OrdersPresenter presenter;
    /**
     * Chooses the branch in call: 0 for the scout count, any other value for a reload.
     */
    public final int kind;

    public OrdersEventCallback(OrdersPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void call(Object dbEvent) {
        switch (this.kind) {
            case 0:
                {
                    LoadScoutDataReceivedEvent scoutEvent = (LoadScoutDataReceivedEvent) dbEvent;
                    // While the presenter is inactive the count is dropped, not stored for later.
                    if (presenter.isActive()) {
                        OrdersActivity activity = (OrdersActivity) (LoadableMarker) presenter.view;
                        int count = scoutEvent.getCount();
                        activity.activityDelegate.updateLoadboardCounter(count);
                        // The overflow icon gets a dot while scout data is pending
                        activity.toolbar.setNavigationIcon(count == 0 ? R.drawable.ic_overflow_black
                                : R.drawable.ic_overflow_with_dot_black);
                    }
                    return;
                }
            default:
                {
                    Logger2.log("LoadOrders", "Reload event!");
                    // The flag is raised before fetchOrders(true) runs, so code reading it during
                    // that fetch already sees it set.
                    LoadboardFlags.forceRefresh = true;
                    presenter.fetchOrders(true);
                    if (Logger3.isOnline() && !UserRoles.isDriverOnly(presenter.currentUser)) {
                        OrdersActivity activity = (OrdersActivity) (LoadableMarker) presenter.view;
                        // indexOf gives -1 when a title is missing, which never equals a pager
                        // position, so neither page is reloaded then.
                        if (activity.ordersViewPager.getCurrentItem()
                                == activity.pagerAdapter.tabTitles.indexOf("DELIVERED")) {
                            presenter.loadOrdersPage(0, "delivered", false);
                        } else if (activity.ordersViewPager.getCurrentItem()
                                == activity.pagerAdapter.tabTitles.indexOf("ARCHIVED")) {
                            presenter.loadOrdersPage(0, "archived", false);
                        }
                    }
                    return;
                }
        }
    }
}
