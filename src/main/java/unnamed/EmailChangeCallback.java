/*
 * Carries on the user form's save once the email request answers. On success it either starts the
 * phone-number change for the same user or ends the loading state with a success message. On
 * failure it ends loading and shows the error's message. The view is touched only while the
 * presenter still has it attached.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.users.edit_user_details.EditUserDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.users.edit_user_details.EditUserDetailsPresenter;

/**
 * The user's new email was sent. A changed phone number goes next; otherwise the save is done and
 * the form shows its success message.
 */
public final class EmailChangeCallback implements ApiCallback {
    public final EditUserDetailsPresenter presenter;
    /**
     * Set by the caller when the phone number changed too; it decides whether success goes on to a
     * second request.
     */
    public final boolean phoneChanged;
    public final User user;
    public final int kind;

    public EmailChangeCallback(EditUserDetailsPresenter presenter, boolean phoneChanged, User user, int kind) {
        this.presenter = presenter;
        this.phoneChanged = phoneChanged;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public final void onError(ApiException error) {
        if (presenter.isViewAttached()) {
            ((EditUserDetailsActivity) presenter.view).hideLoading();
            ((EditUserDetailsActivity) presenter.view).showError(error.getMessage());
        }
    }

    @Override
    public final void onSuccess(Object result) {
        if (phoneChanged) {
            // Loading is not hidden on this branch, since the phone step is still to run.
            EditUserDetailsPresenter.changePhoneNumber(presenter, user);
        } else if (presenter.isViewAttached()) {
            ((EditUserDetailsActivity) presenter.view).hideLoading();
            ((EditUserDetailsActivity) presenter.view).showSuccessMessage();
        }
    }
}
