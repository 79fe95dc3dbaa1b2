package unnamed;

import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;

import rx.functions.Action1;

/**
 * Button clicks of the location sharing dialog. Both buttons of the orders screen's dialog and the
 * accept button of the order screen's dialog (kind 0) go on to the permission and location
 * settings checks; the order screen's second button (kind 1) leaves sharing off.
 */
public final class LocationDialogAction implements Action1<Object> {
    public final Object screen;
    public final boolean hasPermission;
    public final boolean servicesEnabled;
    public final int kind;

    public LocationDialogAction(Object screen, boolean hasPermission, boolean servicesEnabled, int kind) {
        this.screen = screen;
        this.hasPermission = hasPermission;
        this.servicesEnabled = servicesEnabled;
        this.kind = kind;
    }

    @Override
    public final void call(Object click) {
        if (screen instanceof OrdersActivity) {
            ((OrdersActivity) screen).handleLocationPermission(hasPermission, servicesEnabled);
        } else if (kind == 0) {
            ((OrderDetailsActivity) screen).startLocationSharing(hasPermission, servicesEnabled);
        }
    }
}
