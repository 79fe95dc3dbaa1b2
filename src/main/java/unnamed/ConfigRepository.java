package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's remote settings, read from Firebase Remote Config (values the backend's console
 * sets). FinishSuccessOrderActivity asks reloadUserSetting whether the user is reloaded after an
 * order's processing ends.
 */
public final class ConfigRepository {
    public static final ConfigRepository instance = new ConfigRepository();

    public final RemoteConfig remoteConfig = new RemoteConfig();

    /** The settings of the remote config, one flag each. */
    public static final class RemoteConfig {
        public final Flag reloadUserSetting = new Flag("reload_user_setting");
    }

    /** One boolean of the remote config, under its key. */
    public static final class Flag {
        public final String key;

        public Flag(String key) {
            this.key = key;
        }

        /** Throws when Firebase is not set up; callers fall back to their default. */
        public boolean getEnabled() {
            return FirebaseRemoteConfig.getInstance().getBoolean(key);
        }
    }
}
