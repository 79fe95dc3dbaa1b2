package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;

/**
 * Serves two roles: as g3 the target must be an OrdersPresenter, and as Ay0 it must be a Context.
 * The wrong type throws ClassCastException.
 */
public final class ProxyRetentionCallback implements g3, Ay0 {
    public final Object target;
    public final boolean enabled;

    public ProxyRetentionCallback(Object target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public void b(Object object) {
        Order order = (Order) object;
        boolean enabled = this.enabled;
        Object target = this.target;
        // When enabled, assign the driver for the order using the current user's URL. Otherwise,
        // open the order only while the presenter is active.
        if (enabled) {
            OrdersPresenter presenter = (OrdersPresenter) target;
            String orderId = order.getId();
            String url = presenter.currentUser.getUrl();
            OrderActionCallback callback = new OrderActionCallback(presenter, order, 3);
            presenter.remoteDataSource.getClass();
            OrderApi.assignDriver(orderId, url, null, callback);
        } else if (((OrdersPresenter) target).isActive()) {
            OrdersPresenter presenter = (OrdersPresenter) target;
            ((OrdersActivity) presenter.view).F();
            presenter.openImportedOrder(order);
        }
    }

    @Override
    public void onSuccess(Object object) {
        Void result = (Void) object;
        // Saves the enabled flag under "proxy_retention"; apply() writes asynchronously.
        SharedPreferences.Editor editor = ContextUtils.getPreferences((Context) target).edit();
        editor.putBoolean("proxy_retention", enabled);
        editor.apply();
    }
}
