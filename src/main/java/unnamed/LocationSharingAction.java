/*
 * A Function0 callback for the location-sharing history screen. It hides the loading indicator if
 * the presenter has a view, then either asks for tracking to start or refreshes the presenter.
 * Mode 1 refreshes; mode 0 and any other mode start tracking.
 */
package unnamed;

import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_presentation.feature.location_sharing.histoy.LocationSharingHistoryActivity;
import com.zaltatia.epod.platfom_services.location.tracker.LocationTrackingService;
import kotlin.jvm.functions.Function0;

public final class LocationSharingAction implements Function0 {

    public final LocationSharingHistoryPresenter presenter;
    public final int mode;


    public LocationSharingAction(LocationSharingHistoryPresenter presenter, int mode) {
        this.mode = mode;

        this.presenter = presenter;
    }


    @Override
    public final Object invoke() {
        KotlinUnit result = KotlinUnit.instance;

        switch (mode) {
        case 0:
            // The presenter may have no view attached; the null check skips the UI call in that
            // case.
            if (presenter.view != null) {
                ((LocationSharingHistoryActivity)presenter.view).hideLoading();
            }

            // When skipTracking is set, nothing starts and only the loading indicator is hidden.
            if (!presenter.skipTracking) {
                boolean running = LocationTrackingService.isRunning;
                boolean enabled = ePodApplication.enabled;

                // Uses the application context, not the activity, with a null second argument and
                // 6 as given.
                Tracker.start(ContextHolder.getAppContext(), null, 6);
            }

            return result;

        case 1:
            if (presenter.view != null) {
                ((LocationSharingHistoryActivity)presenter.view).hideLoading();
            }

            // Refreshes only after the loading indicator is hidden.
            presenter.refresh();
            return result;

        // Same steps as mode 0.
        default:
            if (presenter.view != null) {
                ((LocationSharingHistoryActivity)presenter.view).hideLoading();
            }

            if (!presenter.skipTracking) {
                boolean running = LocationTrackingService.isRunning;
                boolean enabled = ePodApplication.enabled;

                Tracker.start(ContextHolder.getAppContext(), null, 6);
            }

            return result;
        }
    }
}
