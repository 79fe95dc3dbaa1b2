package unnamed;

import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoActivity;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoPresenter;

import rx.functions.Action1;

/** The welcome photo screen's user could not be loaded: the loader goes and the form stays usable. */
public final class DriverPhotoLoadError implements Action1<Throwable> {
    public final WelcomeSetupDriverPhotoPresenter presenter;

    public DriverPhotoLoadError(WelcomeSetupDriverPhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable error) {
        if (presenter.isViewAttached()) {
            ((WelcomeSetupDriverPhotoActivity) presenter.view).hideLoading();
        }
    }
}
