/*
 * Handles a tap on one settings row, chosen by row: it opens the photo requirements,
 * change-password or a legal web page from the settings activity, and returns Unit so that it can
 * serve as a Kotlin click lambda. The supervisor check reads the user that the activity's
 * presenter holds.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.profile.change_password.ChangePasswordActivity;
import com.zaltatia.epod.module_presentation.feature.settings.SettingsActivity;
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.PhotoRequirementsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings rows: 0 photo requirements (for supervisors, the company's), 1 change password,
 * 2 terms and conditions, 3 privacy policy.
 */
public final class SettingsClickHandler implements Function1<View, Unit> {
    public final SettingsActivity activity;
    public final int row;

    public SettingsClickHandler(SettingsActivity activity, int row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public Unit invoke(View view) {
        switch (row) {
            case 0: {
                // A null user, as before the presenter has set one, also leaves the tap with no
                // effect.
                User user = activity.presenter.user;
                // The row is dimmed for everyone but supervisors, and then does nothing.
                if (user != null && UserRoles.hasRole(user, "Supervisor")) {
                    Intent intent = new Intent(activity, PhotoRequirementsActivity.class);
                    // The opened screen reads this extra by name, so the key must match there.
                    intent.putExtra("START_FOR_COMPANY", true);
                    activity.startActivity(intent);
                }
                break;
            }
            case 1:
                activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
                break;
            case 2:
                AppScreens.openTermsWebView(activity, RemoteConfigValues.getTermsUrl(), true);
                break;
            // Any row other than 0 to 2 opens the privacy policy, whose URL is read straight from
            // remote config rather than through RemoteConfigValues as the terms URL is.
            default:
                AppScreens.openTermsWebView(activity, FirebaseRemoteConfig.getInstance().getString("privacy_policy_url"), true);
        }
        return Unit.INSTANCE;
    }
}
