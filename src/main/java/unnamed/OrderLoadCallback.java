/*
 * Receives the result of loading an order for the order details screen, and kind only chooses the
 * flag passed to trackDriverAssigned: false for 0, true for any other value. An error hides the
 * loading indicator and shows the exception message. A success stores the order as current, hides
 * loading and refreshes the presenter. Each of these steps runs only while a view is attached.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;

public final class OrderLoadCallback implements ApiCallback {
    /**
     * Selects the tracking flag only; both error branches are identical.
     */
    public final int kind;
    public final User user;
    public final OrderDetailsPresenter presenter;

    public OrderLoadCallback(OrderDetailsPresenter orderDetailsPresenter, User user, int i) {
        this.kind = i;
        this.user = user;
        this.presenter = orderDetailsPresenter;
    }

    /**
     * Nothing is shown when the view has already been detached, and the error is then dropped.
     */
    @Override
    public final void onError(ApiException apiException) {
        switch (this.kind) {
            case 0:
                final BasePresenter basePresenter = this.presenter;
                if (basePresenter.isViewAttached()) {
                    ((OrderDetailsActivity) basePresenter.view).hideLoading();
                    ((OrderDetailsActivity) basePresenter.view).showInAppNotification(apiException.getMessage());
                    return;
                }
                return;
            default:
                final BasePresenter basePresenter2 = this.presenter;
                if (basePresenter2.isViewAttached()) {
                    ((OrderDetailsActivity) basePresenter2.view).hideLoading();
                    ((OrderDetailsActivity) basePresenter2.view).showInAppNotification(apiException.getMessage());
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                final Order order = (Order) obj;
                final OrderDetailsPresenter orderDetailsPresenter = this.presenter;
                // The current order and the screen are updated only with an attached view, but the
                // tracking call and LoadboardFlags.initialized run in every case.
                if (orderDetailsPresenter.isViewAttached()) {
                    ActiveOrderHolder.INSTANCE.setCurrentOrder(order);
                    ((OrderDetailsActivity) orderDetailsPresenter.view).hideLoading();
                    orderDetailsPresenter.refreshOrder(order);
                }
                AppServiceHub.getInstance().trackDriverAssigned(this.user, false);
                LoadboardFlags.initialized = true;
                return;
            default:
                final Order order2 = (Order) obj;
                final OrderDetailsPresenter orderDetailsPresenter2 = this.presenter;
                if (orderDetailsPresenter2.isViewAttached()) {
                    ActiveOrderHolder.INSTANCE.setCurrentOrder(order2);
                    ((OrderDetailsActivity) orderDetailsPresenter2.view).hideLoading();
                    orderDetailsPresenter2.refreshOrder(order2);
                }
                // Same as kind 0 apart from passing true.
                AppServiceHub.getInstance().trackDriverAssigned(this.user, true);
                LoadboardFlags.initialized = true;
                return;
        }
    }
}
