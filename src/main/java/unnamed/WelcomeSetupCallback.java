/*
 * A single Function1 with two behaviours chosen by type. 0 handles a view click by calling
 * provideSessionStore and then opening the driver-photo screen. Any other value takes a User,
 * enables the continue button and shows a greeting with the user's full name. Both paths return
 * the shared Unit instance. The constructor takes the activity before the type.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.WelcomeSetupInitialActivity;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoActivity;

public final class WelcomeSetupCallback implements Function1 {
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
                int i = WelcomeSetupInitialActivity.NO_FLAGS;
                // A null argument fails here with an exception before any navigation.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AppProviders.provideSessionStore();
                welcomeSetupInitialActivity.startActivity(new Intent(welcomeSetupInitialActivity, (Class<?>) WelcomeSetupDriverPhotoActivity.class));
                return kotlinUnit;
            default:
                // A non-User argument fails this cast with ClassCastException.
                User user = (User) obj;
                int i2 = WelcomeSetupInitialActivity.NO_FLAGS;
                ((View) ((kotlin.Lazy) welcomeSetupInitialActivity.continueButton$delegate).getValue()).setEnabled(true);
                welcomeSetupInitialActivity.showGreeting(user.getFullName());
                return kotlinUnit;
        }
    }
}
