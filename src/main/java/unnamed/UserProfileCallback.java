package unnamed;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderActivity;
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderPresenter;

/**
 * The signed-in user's profile as the accept screen loads it: the screen shows the terms of the
 * user's company as they are now (and the shipper's location sharing note again), or the error.
 */
public final class UserProfileCallback implements ApiCallback<User> {
    public final AcceptOrderPresenter presenter;

    public UserProfileCallback(AcceptOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(User user) {
        presenter.currentUser = user;
        if (presenter.isViewAttached()) {
            ((AcceptOrderActivity) presenter.view).hideLoading();
            presenter.showTermsAndConditions();
            presenter.updateLocationLabel();
        }
    }

    @Override
    public void onError(ApiException error) {
        AcceptOrderPresenter.showErrorMessage(presenter, error.getMessage());
    }
}
