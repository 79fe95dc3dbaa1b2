package unnamed;

import android.content.Intent;
import android.view.View;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.WelcomeSetupInitialActivity;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoActivity;

/**
 * Type 0 handles a view click and opens the driver photo screen. Any other type receives the
 * loaded User.
 */
public final class WelcomeSetupCallback implements Callback1 {
    public final int type;
    public final WelcomeSetupInitialActivity activity;

    public WelcomeSetupCallback(WelcomeSetupInitialActivity welcomeSetupInitialActivity, int i) {
        this.type = i;
        this.activity = welcomeSetupInitialActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinUnit kotlinUnit = KotlinUnit.instance;
        WelcomeSetupInitialActivity welcomeSetupInitialActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = WelcomeSetupInitialActivity.stabilityFlag;
                x70.l((View) obj, "it");
                AppProviders.provideSessionStore();
                welcomeSetupInitialActivity.startActivity(new Intent(welcomeSetupInitialActivity, (Class<?>) WelcomeSetupDriverPhotoActivity.class));
                return kotlinUnit;
            default:
                User user = (User) obj;
                int i2 = WelcomeSetupInitialActivity.stabilityFlag;
                ((View) welcomeSetupInitialActivity.continueButton.getValue()).setEnabled(true);
                welcomeSetupInitialActivity.showGreeting(user.getFullName());
                return kotlinUnit;
        }
    }
}
