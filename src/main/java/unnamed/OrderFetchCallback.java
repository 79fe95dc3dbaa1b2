/*
 * A single API callback whose behaviour depends on mode. Mode 0 handles a Boolean result; mode 1
 * and every other value handle an Order result for the orders presenter. For an Order, it hides
 * loading, saves the order through AppServiceHub, records the driver assignment, clears the order,
 * marks orders as changed and refetches the list. A false Boolean with a view attached starts a
 * Firebase Remote Config fetch. Errors in modes other than 0 hide loading and show a generic
 * network error while the presenter is active.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class OrderFetchCallback implements ApiCallback {
    public final OrdersPresenter fragmentRef;
    public final int mode;
    public final User user;

    public OrderFetchCallback(OrdersPresenter fragmentRef, User user, int mode) {
        this.mode = mode;
        this.user = user;
        this.fragmentRef = fragmentRef;
    }

    private void handleApiError(ApiException e) {
    }

    @Override
    public final void onError(ApiException apiException) {
        // Mode 0 ignores errors; the other modes behave the same way on error.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                BasePresenter basePresenter = this.fragmentRef;
                // The view is touched only while the presenter is active, so a callback that
                // arrives after detach has no visible effect.
                if (basePresenter.isActive()) {
                    ((OrdersActivity) ((MvpView) basePresenter.view)).hideLoading();
                    ((OrdersActivity) ((MvpView) basePresenter.view)).handleNetworkError("There was a problem with the request. Please try again!");
                }
                return;
            default:
                BasePresenter basePresenter2 = this.fragmentRef;
                if (basePresenter2.isActive()) {
                    ((OrdersActivity) ((MvpView) basePresenter2.view)).hideLoading();
                    ((OrdersActivity) ((MvpView) basePresenter2.view)).handleNetworkError("There was a problem with the request. Please try again!");
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                Boolean response = (Boolean) result;
                // Only a false response with a view attached starts a config fetch; true, or a
                // detached view, does nothing.
                if (((MvpView) this.fragmentRef.view) != null && !response.booleanValue()) {
                    DispatchAdapter dispatchAdapter = new DispatchAdapter(this, 8);
                    Logger2.logInfo("FirebaseConfigUtil", "Fetching config...");
                    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                    Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "getInstance(...)");
                    // fetch(0L) requests a fetch with zero cache expiration. The ClickListener
                    // added as completion listener receives firebaseRemoteConfig and
                    // dispatchAdapter.
                    firebaseRemoteConfig.fetch(0L).addOnCompleteListener(new ClickListener(18, firebaseRemoteConfig, dispatchAdapter));
                    return;
                }
                return;
            case 1:
                Order order = (Order) result;
                OrdersPresenter ordersPresenter = this.fragmentRef;
                if (ordersPresenter.isActive()) {
                    ((OrdersActivity) ((MvpView) ordersPresenter.view)).hideLoading();
                }
                // Saving, tracking and clearing run whether or not the presenter is active; only
                // hiding the loader depends on it.
                AppServiceHub.getInstance().saveOrder(order);
                // Mode 1 passes true to trackDriverAssigned and the default branch passes false;
                // otherwise the two branches are the same.
                AppServiceHub.getInstance().trackDriverAssigned(this.user, true);
                AppServiceHub.getInstance().clearOrder();
                // Sets the shared static flag before fetchOrders(false) reloads the list.
                LoadboardFlags.ordersChanged = true;
                ordersPresenter.fetchOrders(false);
                return;
            default:
                Order order2 = (Order) result;
                OrdersPresenter ordersPresenter2 = this.fragmentRef;
                if (ordersPresenter2.isActive()) {
                    ((OrdersActivity) ((MvpView) ordersPresenter2.view)).hideLoading();
                }
                AppServiceHub.getInstance().saveOrder(order2);
                AppServiceHub.getInstance().trackDriverAssigned(this.user, false);
                AppServiceHub.getInstance().clearOrder();
                LoadboardFlags.ordersChanged = true;
                ordersPresenter2.fetchOrders(false);
                return;
        }
    }
}
