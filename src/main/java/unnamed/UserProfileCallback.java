package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderPresenter;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderActivity;

/**
 * The user's profile, loaded fresh when the accept screen opens, so the company's terms and the
 * driver rules are current.
 */
public final class UserProfileCallback implements ApiCallback {
    public final AcceptOrderPresenter presenter;

    public UserProfileCallback(AcceptOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        presenter.currentUser = (User) result;
        if (presenter.isViewAttached()) {
            ((AcceptOrderActivity) presenter.view).hideLoading();
            presenter.showTermsAndConditions();
            presenter.updateLocationLabel();
        }
    }

    @Override
    public final void onError(ApiException exception) {
        AcceptOrderPresenter.showErrorMessage(presenter, exception.getMessage());
    }
}
