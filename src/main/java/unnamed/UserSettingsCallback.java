package unnamed;

import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;

/**
 * Receives the driver's location sharing state that Tracker.loadSettings loaded into the current
 * user. On the first load the orders screen redraws its user parts (the sharing card) from it;
 * later loads come from that redraw and end there.
 */
public final class UserSettingsCallback implements ApiCallback {
    public final OrdersPresenter presenter;
    public final boolean isInitial;

    public UserSettingsCallback(OrdersPresenter presenter, boolean isInitial, int kind) {
        this.presenter = presenter;
        this.isInitial = isInitial;
    }

    @Override
    public void onSuccess(Object result) {
        if (isInitial && presenter.isActive() && presenter.currentUser != null) {
            new OrdersEventHandler(presenter, 0).call(presenter.currentUser);
        }
    }

    @Override
    public void onError(ApiException exception) {
        Logger2.log("OrdersPresenter", "loadUserSettings: " + exception.getMessage());
    }
}
