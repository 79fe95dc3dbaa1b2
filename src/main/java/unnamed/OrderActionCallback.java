/*
 * Handles the result of one order request for the orders presenter, choosing what to do by the
 * requestType fixed at construction. Types 0 and 1 fill the presenter's cancel or decline reasons
 * and show them. Type 2 saves the order, tracks it, clears it and refetches orders. Any other type
 * opens an order. The view is touched only while the presenter is active, but the list and order
 * steps run regardless.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.DeclineReasonList;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;

public final class OrderActionCallback implements ApiCallback {

    public final int requestType;
    public final Order order;
    public final OrdersPresenter presenter;

    public OrderActionCallback(OrdersPresenter ordersPresenter, Order order, int i) {
        this.requestType = i;
        this.presenter = ordersPresenter;
        this.order = order;
    }

    @Override
    public void onError(ApiException ex) {
        // Types 0 to 2 all show the same retry message; any other type opens this callback's own
        // stored order, since no result is available.
        switch (requestType) {
            case 0:
                // While the presenter is inactive, the error is dropped with no feedback.
                if (this.presenter.isActive()) {
                    ((OrdersActivity) this.presenter.view).hideLoading();
                    ((OrdersActivity) this.presenter.view).handleNetworkError("There was a problem with the request. Please try again!");
                    return;
                }
                return;
            case 1:
                if (this.presenter.isActive()) {
                    ((OrdersActivity) this.presenter.view).hideLoading();
                    ((OrdersActivity) this.presenter.view).handleNetworkError("There was a problem with the request. Please try again!");
                    return;
                }
                return;
            case 2:
                if (this.presenter.isActive()) {
                    ((OrdersActivity) this.presenter.view).hideLoading();
                    ((OrdersActivity) this.presenter.view).handleNetworkError("There was a problem with the request. Please try again!");
                    return;
                }
                return;
            default:
                OrdersPresenter ordersPresenter = this.presenter;
                Order order = this.order;
                if (ordersPresenter.isActive()) {
                    ((OrdersActivity) ordersPresenter.view).hideLoadingView();
                    ordersPresenter.openImportedOrder(order);
                    return;
                }
                return;
        }
    }

    @Override
    public void onSuccess(final Object obj) {
        final Order order = this.order;
        final OrdersPresenter ordersPresenter = this.presenter;
        // The type of obj depends on requestType: a DeclineReasonList for 0 and 1, a KotlinUnit
        // for 2 and an Order otherwise, so a mismatch fails the cast with ClassCastException.
        switch (requestType) {
            case 0:
                final DeclineReasonList declineReasonList = (DeclineReasonList) obj;
                if (ordersPresenter.isActive()) {
                    ((OrdersActivity) ordersPresenter.view).hideLoading();
                }
                // A null or empty list leaves the earlier cancel reasons in place and shows
                // nothing.
                if (declineReasonList.getDeclineReasonList() != null && !declineReasonList.getDeclineReasonList().isEmpty()) {
                    ordersPresenter.cancelReasons.clear();
                    ordersPresenter.cancelReasons.addAll(declineReasonList.getDeclineReasonList());
                    ordersPresenter.showCancelReasons(order);
                    return;
                }
                return;
            case 1:
                final DeclineReasonList declineReasonList3 = (DeclineReasonList) obj;
                if (ordersPresenter.isActive()) {
                    ((OrdersActivity) ordersPresenter.view).hideLoading();
                }
                // Unlike case 0, the list is copied without the null-or-empty check, so an empty
                // list still leads to showDeclineReasons.
                ordersPresenter.declineReasons.clear();
                ordersPresenter.declineReasons.addAll(declineReasonList3.getDeclineReasonList());
                ordersPresenter.showDeclineReasons(order);
                return;
            case 2:
                KotlinUnit response = (KotlinUnit) obj;
                if (ordersPresenter.isActive()) {
                    ((OrdersActivity) ordersPresenter.view).hideLoading();
                }
                // The order is saved and its properties are read for the tracked event before
                // clearOrder runs; the refresh flag is set before orders are fetched again.
                AppServiceHub.getInstance().saveOrder(order);
                AppServiceHub appServiceHub = AppServiceHub.getInstance();
                Analytics.getInstance().tracker.track("Order Marked as Paid", Analytics.merge(appServiceHub.getOrderProperties(), null));
                AppServiceHub.getInstance().clearOrder();
                LoadboardFlags.forceRefresh = true;
                ordersPresenter.fetchOrders(false);
                return;
            default:
                // Here the response itself is the order to open, unlike the default branch of
                // onError, which opens the stored order.
                final Order order2 = (Order) obj;
                if (ordersPresenter.isActive()) {
                    ((OrdersActivity) ordersPresenter.view).hideLoadingView();
                    ordersPresenter.openImportedOrder(order2);
                    return;
                }
                return;
        }
    }
}
