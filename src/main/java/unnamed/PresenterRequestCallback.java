package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.PhotoRequirementsActivity;

/**
 * Kind 19: the company's photo requirements were saved; the screen closes. On an error the loader
 * goes and the screen stays, so Done can be tapped again.
 */
public final class PresenterRequestCallback implements ApiCallback {
    public final PhotoRequirementsPresenter presenter;
    public final int kind;

    public PresenterRequestCallback(PhotoRequirementsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object company) {
        if (presenter.isViewAttached()) {
            ((Activity) presenter.view).finish();
        }
    }

    @Override
    public final void onError(ApiException error) {
        if (presenter.isViewAttached()) {
            PhotoRequirementsActivity activity = (PhotoRequirementsActivity) presenter.view;
            activity.getLoadingIndicator().getValue().hide();
            Toast.makeText(activity, "An error occurred. Please try again.", Toast.LENGTH_LONG).show();
        }
    }
}
