/*
 * Bridges the history request's result to the presenter. A success hands the list on, and a
 * failure ends loading and shows the empty state on the screen.
 */
package unnamed;

import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.location_sharing.histoy.LocationSharingHistoryActivity;

import java.util.List;

/**
 * Receives the shared locations of an order for the location sharing history screen.
 */
public final class HistoryCallback implements ApiCallback {
    public final LocationSharingHistoryPresenter presenter;

    public HistoryCallback(LocationSharingHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        presenter.onHistoryLoaded((List) result);
    }

    @Override
    public void onError(ApiException error) {
        // presenter.view is checked for null; when it is null the error is dropped.
        LocationSharingHistoryActivity activity = (LocationSharingHistoryActivity) presenter.view;
        if (activity != null) {
            activity.hideLoading();
            activity.setNoDataVisibility(true);
        }
    }
}
