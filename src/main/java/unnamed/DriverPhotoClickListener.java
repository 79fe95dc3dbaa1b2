package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoActivity;

/** The welcome photo screen's bound views: 0 the avatar (pick a photo), 1 the back button. */
public final class DriverPhotoClickListener implements View.OnClickListener {
    public final WelcomeSetupDriverPhotoActivity target;
    public final int kind;

    public DriverPhotoClickListener(WelcomeSetupDriverPhotoActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            target.onProfileAvatarClick();
        } else {
            target.onBackButtonClick();
        }
    }
}
