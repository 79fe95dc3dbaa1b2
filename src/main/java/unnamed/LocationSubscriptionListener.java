package unnamed;

import com.zaltatia.epod.module_data.model.LocationSharingState;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.remote.ApiException;

/**
 * Receives the location-sharing state of the order screen's order while the screen is subscribed
 * (TrackerHolder): the state is stored on the order and the driver is asked again to share when
 * the sharing is stopped.
 */
public final class LocationSubscriptionListener implements ApiCallback<LocationSharingState> {
    public final OrderDetailsPresenter presenter;
    public final boolean subscribe;
    public final int kind;

    public LocationSubscriptionListener(OrderDetailsPresenter presenter, boolean subscribe, int kind) {
        this.presenter = presenter;
        this.subscribe = subscribe;
        this.kind = kind;
    }

    @Override
    public void onSuccess(LocationSharingState state) {
        Order order = (Order) presenter.orderHolder.order;
        if (order == null || !TrackerHolder.isSubscribed(this, order.getId())) return;
        order.setLocation_sharing_state(state);
        if (presenter.isViewAttached()) {
            presenter.checkLocationSharing(false);
        }
    }

    @Override
    public void onError(ApiException exception) {
        Logger2.log("TrackerHolder", exception);
    }
}
