package unnamed;

import android.app.Activity;
import android.location.Location;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.enter_uship_code.EnterUShipCodeActivity;

/**
 * The location request that closes the processes after the uShip code: the place goes on the
 * processes when it comes; without one within 5 seconds, or on failure, they close without it.
 */
public final class PresenterAction extends BaseLocationListener {
    public final ProcessingScreenPresenter presenter;

    public PresenterAction(ProcessingScreenPresenter presenter, Activity activity, int kind) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public void onLocationRequested() {
        EnterUShipCodeActivity activity = (EnterUShipCodeActivity) presenter.view;
        activity.loadingIndicator.showMessage(activity.getString(cars.ship.epod.mobile.R.string.loader_message_updating_location_info));
        presenter.uiHandler.postDelayed(presenter.pollRunnable, 5000L);
    }

    @Override
    public void onLocationResult(Location location) {
        presenter.vehicleProcessingHelper.setCompleteLocation(location);
        ProcessingScreenPresenter.initProcessing(presenter);
    }

    @Override
    public void onLocationTimeout() {
        ProcessingScreenPresenter.initProcessing(presenter);
    }

    @Override
    public void onLocationFailed() {
        ProcessingScreenPresenter.initProcessing(presenter);
    }
}
