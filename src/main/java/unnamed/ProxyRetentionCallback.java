/*
 * Serves two unrelated jobs, chosen by how the instance is built. As an Action1 with an
 * OrdersPresenter, it either asks the order API to assign a driver or, when enabled is false,
 * opens the imported order if the presenter is still active. onSuccess instead stores enabled as
 * the proxy_retention preference.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import rx.functions.Action1;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;

/**
 * The imported order's handler: call takes the order, with an OrdersPresenter as target;
 * onSuccess, with a Context as target, keeps the flag. The wrong type throws ClassCastException.
 */
public final class ProxyRetentionCallback implements Action1 {
    public final Object target;
    public final boolean enabled;

    public ProxyRetentionCallback(Object target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public void call(Object object) {
        Order order = (Order) object;
        boolean enabled = this.enabled;
        Object target = this.target;
        // The driver assignment sends the order id and the current user's URL, with an
        // OrderActionCallback built in mode 3 to handle the result. The presenter's active state
        // is not checked on this path.
        if (enabled) {
            OrdersPresenter presenter = (OrdersPresenter) target;
            String orderId = order.getId();
            String url = presenter.currentUser.getUrl();
            OrderActionCallback callback = new OrderActionCallback(presenter, order, 3);
            presenter.remoteDataSource.getClass();
            OrderApi.assignDriver(orderId, url, null, callback);
        } else if (((OrdersPresenter) target).isActive()) {
            OrdersPresenter presenter = (OrdersPresenter) target;
            ((OrdersActivity) presenter.view).hideLoadingView();
            presenter.openImportedOrder(order);
        }
    }

    public void onSuccess(Object object) {
        // The value is unused; the cast only requires it to be null or a Void.
        Void result = (Void) object;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences((Context) target).edit();
        editor.putBoolean("proxy_retention", enabled);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        editor.apply();
    }
}
