/*
 * Handles clicks on the order details screen, with the action chosen by the type given at
 * construction. Type 0 records a location-status tap and then opens location sharing history. Type
 * 1 loads activity info for the order through OrderApi, unless the device is offline while the
 * view is attached. Any other type reaches no case and does nothing. Both actions need the
 * activity's presenter to be non-null and an OrderDetailsPresenter.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.location_sharing.histoy.LocationSharingHistoryActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter;
import com.zaltatia.epod.platfom_services.network_connection_monitor.NetworkConnectionMonitor;

import java.util.Objects;

/**
 * One listener serves three actions. Type 0 opens location sharing history, type 1 loads activity
 * info; other values (the driver notes dialog) stand in OrderDetailsClickListenerLibraryCases.
 */
public final class OrderDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final OrderDetailsActivity activity;
    public final Order order;

    public OrderDetailsClickListener(OrderDetailsActivity orderDetailsActivity, Order order, int i) {
        this.type = i;
        this.activity = orderDetailsActivity;
        this.order = order;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Order order = this.order;
        OrderDetailsActivity orderDetailsActivity = this.activity;
        switch (this.type) {
            case 0:
                AppServiceHub instance = AppServiceHub.getInstance();
                PendingBasePresenter presenter = orderDetailsActivity.presenter;
                // A missing presenter throws NullPointerException here, before anything is tracked
                // or started.
                Objects.requireNonNull(presenter);
                OrderDetailsPresenter orderDetailsPresenter = (OrderDetailsPresenter) presenter;
                instance.getClass();
                // The tracked order is the one in the presenter's holder, while the status comes
                // from this listener's own order.
                AppServiceHub.trackLocationStatusTapped((Order) orderDetailsPresenter.orderHolder.order, "Order Details", order.getLocShareStatus());
                // Opens the location sharing history for orders; the result comes back under request code 398
                Intent intent = new Intent(orderDetailsActivity, LocationSharingHistoryActivity.class);
                // The flag tells the history screen that it was opened for orders.
                intent.putExtra("EXTRA_IS_IT_FOR_ORDER", true);
                orderDetailsActivity.startActivityForResult(intent, 398);
                return;
            case 1:
                PendingBasePresenter pendingPresenter = orderDetailsActivity.presenter;
                Objects.requireNonNull(pendingPresenter);
                OrderDetailsPresenter orderDetailsPresenter2 = (OrderDetailsPresenter) pendingPresenter;
                // The load key is the last path segment of the order URL.
                String extractLastPathSegment = OrderUtils.extractLastPathSegment(order.getUrl());
                // Offline with an attached view shows the cannot-perform message and stops.
                // Offline with no attached view falls through and still fetches.
                if (!Logger3.isNetworkAvailable() && orderDetailsPresenter2.isViewAttached()) {
                    ((OrderDetailsActivity) orderDetailsPresenter2.view).showMessage(((Context) orderDetailsPresenter2.view).getString(R.string.cannot_perform_action));
                    return;
                }
                // The loading message is shown only when a view is attached, but the fetch below
                // runs either way.
                if (orderDetailsPresenter2.isViewAttached()) {
                    ((OrderDetailsActivity) orderDetailsPresenter2.view).showLoadingMessage(((Context) orderDetailsPresenter2.view).getString(R.string.loader_message_loading_activity_info));
                }
                OrderDetailsCallback callback = new OrderDetailsCallback(orderDetailsPresenter2, 2);
                orderDetailsPresenter2.backgroundExecutor.getClass();
                // The result is handled by the callback built above, not in this method.
                OrderApi.fetchLoadItem(extractLastPathSegment, callback);
                return;
        }
    }
}
