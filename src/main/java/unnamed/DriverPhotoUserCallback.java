package unnamed;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoActivity;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoPresenter;

import rx.functions.Action1;

/**
 * The welcome photo screen's user, once loaded: kept by the presenter, the screen shows its form
 * and the picture the user already has.
 */
public final class DriverPhotoUserCallback implements Action1<User> {
    public final WelcomeSetupDriverPhotoPresenter presenter;

    public DriverPhotoUserCallback(WelcomeSetupDriverPhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(User user) {
        presenter.user = user;
        if (presenter.isViewAttached()) {
            ((WelcomeSetupDriverPhotoActivity) presenter.view).hideLoading();
            presenter.loadAvatar(false);
        }
    }
}
