/*
 * Receives the result of a request for one of three presenters and, on success, records it as an
 * order cancellation. The branch value chosen at construction decides which presenter type target
 * is cast to, and position indexes that presenter's reason list to get the text that is tracked.
 * Errors hide loading and show the message or a network error; success updates the screen, tracks
 * the reason and sets LoadboardFlags.refreshNeeded.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.DeclineReason;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.pending.revision.RevisionActivity;

public final class ResponseCallback implements ApiCallback {

    public final int branch;

    public final int position;

    public final BasePresenter target;

    /**
     * The second argument is the position and the third the branch, the reverse of the field
     * order.
     */
    public ResponseCallback(BasePresenter basePresenter, int i, int i2) {
        this.branch = i2;
        this.position = i;
        this.target = basePresenter;
    }

    @Override
    public final void onError(ApiException apiException) {
        // Branch 0 expects an OrderDetailsPresenter, 1 an OrdersPresenter and any other value a
        // RevisionPresenter; a target of another type fails with ClassCastException.
        switch (this.branch) {
            case 0: {
                OrderDetailsPresenter presenter = (OrderDetailsPresenter) this.target;
                // View calls happen only while the presenter is active.
                if (presenter.isActive()) {
                    ((OrderDetailsActivity) presenter.view).hideLoading();
                    ((OrderDetailsActivity) presenter.view).showInAppNotification(apiException.getMessage());
                }
                return;
            }
            case 1: {
                OrdersPresenter ordersPresenter = (OrdersPresenter) this.target;

                if (ordersPresenter.isActive()) {
                    ((OrdersActivity) ordersPresenter.view).handleNetworkError("There was a problem with the request. Please try again!");
                }
                return;
            }
            default: {
                RevisionPresenter revisionPresenter = (RevisionPresenter) this.target;

                // The revision path runs even when the presenter is inactive: it clears the active
                // request first, then hands over the error message.
                revisionPresenter.setActiveRequest(null);
                RevisionPresenter.handleUpdateResult(revisionPresenter, apiException.getMessage());
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.branch) {
            case 0: {
                KotlinUnit unit = (KotlinUnit) obj;

                OrderDetailsPresenter presenter = (OrderDetailsPresenter) this.target;
                if (presenter.isActive()) {
                    // The reload flag is set before confirmOrderUpdate runs for the currently held
                    // order.
                    presenter.reloadHandler.requested = true;
                    presenter.confirmOrderUpdate((Order) presenter.orderHolder.order);
                }

                // Tracking and the refresh flag sit outside the active check, so they run even
                // after the screen has gone; position must be a valid index into the decline
                // reason list or get throws.
                AppServiceHub.getInstance().trackOrderCancelled(presenter.declineReasons.getDeclineReasonList().get(this.position).getFullText());
                LoadboardFlags.refreshNeeded = true;
                return;
            }
            case 1: {
                KotlinUnit unit = (KotlinUnit) obj;
                OrdersPresenter ordersPresenter = (OrdersPresenter) this.target;

                if (ordersPresenter.isActive()) {
                    ((OrdersActivity) ordersPresenter.view).hideLoading();
                }

                // The order is looked up by selectedOrderId in the local store; if it is not
                // found, saving, tracking and clearing are skipped, but orders are still refetched
                // below.
                Order order = OrderUtils.findOrderById(ordersPresenter.selectedOrderId, ordersPresenter.localOrdersStore.getOrders());

                if (order != null) {
                    // The order is saved before the cancellation is tracked and cleared right
                    // after.
                    AppServiceHub.getInstance().saveOrder(order);
                    AppServiceHub.getInstance().trackOrderCancelled(((DeclineReason) ordersPresenter.declineReasons.get(this.position)).getFullText());
                    AppServiceHub.getInstance().clearOrder();
                }

                LoadboardFlags.refreshNeeded = true;
                ordersPresenter.fetchOrders(false);
                return;
            }
            default: {
                KotlinUnit unit = (KotlinUnit) obj;
                RevisionPresenter revisionPresenter = (RevisionPresenter) this.target;
                if (revisionPresenter.isActive()) {
                    ((RevisionActivity) revisionPresenter.view).enableActions();
                    RevisionPresenter.refreshOrder(revisionPresenter);
                }
                // Here the reason text comes from pendingUpdates, indexed by the same position.
                AppServiceHub.getInstance().trackOrderCancelled(((DeclineReason) revisionPresenter.pendingUpdates.get(this.position)).getFullText());
                LoadboardFlags.refreshNeeded = true;
                return;
            }
        }
    }
}
