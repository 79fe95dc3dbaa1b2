package unnamed;

import android.app.Activity;

import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderActivity;
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderPresenter;

/**
 * The answer to assigning the accepted order to the driver who accepted it (a driver-only user of
 * a company that lets drivers accept): the accept screen closes with RESULT_OK, or shows the error
 * and lets the user try again.
 */
public final class AcceptOrderCallback implements ApiCallback {
    public final AcceptOrderPresenter presenter;

    public AcceptOrderCallback(AcceptOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        if (presenter.isViewAttached()) {
            AcceptOrderActivity activity = (AcceptOrderActivity) presenter.view;
            activity.hideLoading();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onError(ApiException error) {
        AcceptOrderPresenter.showErrorMessage(presenter, error.getMessage());
    }
}
