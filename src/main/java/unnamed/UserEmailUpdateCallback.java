/*
 * Handles the response to a user-details request for the edit-user screen and chains the next
 * step. On success it either sends an email change with an EmailChangeCallback carrying the same
 * user and detailsChanged flag, or calls changePhoneNumber, or finishes with a success message. On
 * error it shows the API message. Each view update first checks that the presenter's view is
 * attached.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.json_requests.EmailRequestBody;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.users.edit_user_details.EditUserDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.users.edit_user_details.EditUserDetailsPresenter;

import retrofit2.Call;

public final class UserEmailUpdateCallback implements ApiCallback {
    public final boolean emailChanged;
    public final User user;
    public final boolean detailsChanged;
    public final EditUserDetailsPresenter presenter;

    public UserEmailUpdateCallback(EditUserDetailsPresenter presenter, boolean emailChanged, User user, boolean detailsChanged) {
        this.emailChanged = emailChanged;
        this.user = user;
        this.detailsChanged = detailsChanged;
        this.presenter = presenter;
    }

    	@Override
    public final void onError(ApiException t) {
        BasePresenter basePresenter = this.presenter;
        if (basePresenter.isViewAttached()) {
            ((EditUserDetailsActivity) basePresenter.view).hideLoading();
            ((EditUserDetailsActivity) basePresenter.view).showError(t.getMessage());
        }
    }

    	@Override
    public final void onSuccess(Object result) {
        User it = (User) result;
        // An email change takes priority; the request sends the email of the stored user, not of
        // the response.
        if (this.emailChanged) {
            String id = this.user.getId();
            EmailRequestBody body = new EmailRequestBody(this.user.getEmail());
            EmailChangeCallback callback = new EmailChangeCallback(presenter, this.detailsChanged, this.user, 0);
            Call<User> call = OrderApi.apiService.changeUserEmail(id, body);
            OrderApi.executor.execute(call, callback, false);
        } else if (this.detailsChanged) {
            EditUserDetailsPresenter.changePhoneNumber(presenter, this.user);
        } else {
            // Reached only when neither flag is set, so this is the last step of the chain.
            BasePresenter basePresenter = this.presenter;
            if (basePresenter.isViewAttached()) {
                ((EditUserDetailsActivity) basePresenter.view).hideLoading();
                ((EditUserDetailsActivity) basePresenter.view).showSuccessMessage();
            }
        }
    }
}
