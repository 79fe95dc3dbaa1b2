package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;
import android.content.SharedPreferences;
import android.os.Message;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.platfom_services.location.tracker.LocationTrackingService;

import io.intercom.android.sdk.Intercom;

import java.io.File;

import androidx.work.WorkManager;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.zaltatia.epod.module_data.model.json_requests.LoginRequestBody;
import com.zaltatia.epod.module_data.model.LoginResponse;
import com.zaltatia.epod.module_domain.auth_manager.AuthStateManager;

import rx.Observable;

public final class AuthManager {
    public static AuthManager instance;
    /** Whether this process has loaded the signed-in user yet. */
    public final AppState appState = new AppState();
    public final SharedPreferences prefs;
    public final SessionManager userSession;
    public final StatusSource<String> syncManager;

    public AuthManager(SessionManager userSession, StatusSource<String> syncManager) {
        boolean enabled = ePodApplication.enabled;
        // Mode 0 is MODE_PRIVATE. logout2 clears this whole file.
        SharedPreferences preferences = ContextHolder.getAppContext().getSharedPreferences("epod_user_data", 0);
        this.prefs = preferences;
        this.userSession = userSession;
        this.syncManager = syncManager;
    }

    public final String getDistinctId() {
        User user = SessionManager.getCurrentUser();
        String distinctId = "n/a";
        if (user != null) {
            // A remote config flag chooses the user management id or the user id. No user, or a
            // null id, yields "n/a".
            String id = FirebaseRemoteConfig.getInstance().getBoolean("use_UMID_as_distinctId") ? user.getUserManagementId() : user.getId();
            if (id != null) {
                distinctId = id;
            }
        }
        return distinctId;
    }

    public final String getStoredUserId() {
        return this.prefs.getString("userid", null);
    }

    /** Fetches the remote config, then gives the signed-in user (as getUser does). */
    public final Observable<User> fetchRemoteConfig(boolean pullInterval) {
        return Observable.create(new UserSessionTask(this, pullInterval));
    }

    /**
     * A null context falls back to the application context. customToastMessage opens the login
     * screen only after all clearing is done.
     */
    public final void logout2(Context context, boolean customToastMessage) {
        if (context == null) {
            boolean allowDebug = ePodApplication.enabled;
            context = ContextHolder.getAppContext();
        }
        // The device's push token is dropped, so no pushes reach a signed-out device.
        new Thread(() -> FirebaseMessaging.getInstance().deleteToken()).start();
        // commit writes synchronously, so the stored user id is already gone before the later
        // steps run.
        this.prefs.edit().clear().commit();
        this.syncManager.reset();

        // The stored user and orders, and the vehicles' inspection folders, go.
        this.userSession.clear();
        appState.initialized = false;
        kotlin.io.FilesKt.deleteRecursively(new File(FileStorage.getRootPath(), "vehicles"));

        DialogFactory2.dismissAll(context);
        WorkManager.getInstance(context).cancelUniqueWork("SyncServiceWorker");

        Intercom.client().logout();

        // Off-duty time is reset to 0.
        AppProviders.provideLogger().prefs.edit().putLong("PREF_OFF_DUTY_TIME", 0L).apply();
        WorkManager.getInstance(context).cancelUniqueWork("LocationTrackerTurningOnWorker");
        if (LocationTrackingService.isRunning) {
            context.stopService(new Intent(context, LocationTrackingService.class));
        }


        // reset the analytics identity: a new anonymous id, no super properties, pending events sent
        MixpanelAPI tracker = Analytics.getInstance().tracker;
        if (tracker != null) {
            tracker.reset();
            tracker.flush();
        }

        if (customToastMessage) {
            AppProviders.provideSessionStore();
            AppScreens.openLogin(context);
        }
    }

    public final void saveUser(User appUser) {
        // Stores only the user id. apply writes asynchronously.
        String userId = appUser.getId();
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("userid", userId).apply();
        PrefsManager.getInstance().resetCoachmarksIfExpired();
    }

    /**
     * The signed-in user's id: the stored user's, or the id kept at sign-in.
     */
    public final String getUserId() {
        User user = SessionManager.getCurrentUser();
        return user != null && user.getId() != null ? user.getId() : getStoredUserId();
    }

    public final String getCurrentUserId() {
        return getUserId();
    }

    public final User getCurrentUser() {
        return SessionManager.getCurrentUser();
    }

    /**
     * Whether a session (an access token) is held.
     */
    public final boolean isLoggedIn() {
        return this.syncManager.isEnabled();
    }

    /**
     * Keeps a fresh sign-in's tokens for the requests that follow.
     */
    public final void onLoggedIn(LoginResponse response) {
        if (this.syncManager instanceof AuthStateManager) {
            ((AuthStateManager) this.syncManager).saveTokens(response.getAccessToken(), response.getRefreshToken());
        }
    }

    /**
     * The signed-in user: the stored one, or, when there is none or forceRefresh is set, the one
     * GET users/me/ returns, which is then stored. Runs on the thread it is subscribed on.
     */
    public final Observable<User> getUser(boolean forceRefresh) {
        return Observable.fromCallable(() -> {
            User stored = SessionManager.getCurrentUser();
            if (!forceRefresh && stored != null) {
                appState.initialized = true;
                return stored;
            }
            retrofit2.Response<User> response = OrderApi.apiService.currentUserInfo().execute();
            User user = response.body();
            if (!response.isSuccessful() || user == null) {
                throw new retrofit2.HttpException(response);
            }
            SessionManager.saveUser(user);
            saveUser(user);
            appState.initialized = true;
            return user;
        });
    }

    /** The user, under the name the profile screen uses. */
    public final Observable<User> getProfile(boolean forceRemote) {
        return getUser(forceRemote);
    }

    public final Observable<User> loadUser(boolean forceRefresh) {
        return getUser(forceRefresh);
    }

    public final Observable<User> refresh(boolean forceRefresh) {
        return getUser(forceRefresh);
    }

    /**
     * What the app needs at its start: the remote config is fetched in the background (its
     * defaults stand until it arrives) and the user is loaded.
     */
    public final Observable<User> loadConfig(boolean forceRefresh) {
        return fetchRemoteConfig(forceRefresh);
    }

    /** Whether a user has been loaded in this process since the last logout (the login screen shows the splash until then). */
    public static final class AppState {
        volatile boolean initialized;

        public boolean isInitialized() {
            return initialized;
        }
    }

    public final void logout(Context context, boolean openLogin) {
        logout2(context, openLogin);
    }
}
