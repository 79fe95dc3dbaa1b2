package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Revision;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.pending.revision.RevisionActivity;

/**
 * Requests the orders screen sends on its own. Kind 0: a revision named by a link; its order is
 * fetched next (kind 2) and opened in the revision screen with request code 52. Kind 1: starting
 * location sharing for the driver; once started, the user (with the sharing state) is loaded again
 * and this device's tracking starts. Kind 4: an order named by a link, opened in the order screen.
 */
public final class OrdersRequestCallback implements ApiCallback {
    public final OrdersPresenter presenter;
    public final int kind;

    public OrdersRequestCallback(OrdersPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void onError(ApiException exception) {
        presenter.pendingOrderPath = null;
        if (presenter.isActive()) {
            OrdersActivity activity = (OrdersActivity) presenter.view;
            activity.hideLoadingView();
            activity.handleNetworkError(exception.getMessage());
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0:
                OrderApi.fetchLoadItem(((Revision) result).getLoadId(), new OrdersRequestCallback(presenter, 2));
                return;
            case 1:
                Tracker.start(ContextHolder.getAppContext(), null, 6);
                if (presenter.isActive()) {
                    ((OrdersActivity) presenter.view).hideLoadingView();
                    presenter.checkNetworkAvailability();
                }
                return;
            case 2:
                presenter.pendingOrderPath = null;
                if (presenter.isViewAttached()) {
                    ActiveOrderHolder.INSTANCE.setCurrentOrder((Order) result);
                    Activity activity = (Activity) presenter.view;
                    activity.startActivityForResult(new Intent(activity, RevisionActivity.class), 52);
                }
                return;
            default:
                presenter.openOrderDetails((Order) result, null, null);
        }
    }
}
