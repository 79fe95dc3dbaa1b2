package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.platfom_services.location.tracker.LocationTrackingService;

import io.intercom.android.sdk.Intercom;

import java.io.File;

public final class SessionManager2 {
    public static SessionManager2 instance;
    public final SharedPreferences prefs;
    public final SessionManager authRepo;
    public final StatusSource syncManager;
    public final RepositoryManager storage;

    public SessionManager2(SessionManager authRepo, StatusSource syncManager, RepositoryManager repoManager) {
        boolean enabled = ePodApplication.enabled;
        // Mode 0 is MODE_PRIVATE. logout2 clears this whole file.
        SharedPreferences preferences = ContextHolder.getAppContext().getSharedPreferences("epod_user_data", 0);
        this.prefs = preferences;
        this.authRepo = authRepo;
        this.syncManager = syncManager;
        this.storage = repoManager;
    }

    public final String getDistinctId() {
        this.authRepo.getClass();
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

    public final Observable2 fetchRemoteConfig(boolean pullInterval) {
        return Observable2.create(new UserSessionTask(this, pullInterval));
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
        Thread delayedThread = new Thread(new DelayedTask(null, 14));
        delayedThread.start();
        // commit writes synchronously, so the stored user id is already gone before the later
        // steps run.
        this.prefs.edit().clear().commit();
        this.syncManager.clear();

        this.authRepo.getClass();
        ImageUtils.deleteRecursively(FileStorage.getWorkDir());


        // Builds the base directory path followed by /orders/.
        String orderFolderPath = AppUtils2.concatNonNull(new String[]{FileStorage.getBaseDir(), File.separator, "orders", File.separator});
        // remove the orders folder
        FileStorage.clearDirectory(orderFolderPath);
        // Contents are cleared first, then the folder itself is removed.
        ImageUtils.deleteRecursively(orderFolderPath);

        DialogFactory2.dismissAll(context);
        WorkScheduler.getInstance(context).cancelWork("SyncServiceWorker");

        Intercom.client().logout();

        // Off-duty time is reset to 0.
        AppProviders.provideLogger().preferences.edit().putLong("PREF_OFF_DUTY_TIME", 0L).apply();
        WorkScheduler.getInstance(context).cancelWork("LocationTrackerTurningOnWorker");
        boolean running = LocationTrackingService.isRunning;
        CaptureSessionStarter.reset(context);


        // reset the analytics identity
        AnalyticsTracker tracker = (AnalyticsTracker) DelegatingHandler.getInstance().target;
        if (tracker != null) {
            var identity = tracker.identity;
            identity.clear();
            // The logout message, with what set to 7, is queued before the tracker re-identifies
            // with the identity's fresh id. flush then sends anything pending.
            MessageQueue messageQueue = tracker.getMessageQueue();
            LogoutMessage logoutEvent = new LogoutMessage(tracker.token);
            messageQueue.getClass();
            Message msg = Message.obtain();
            msg.what = 7;
            msg.obj = logoutEvent;
            messageQueue.handler.send(msg);
            String distinctId = identity.getDistinctId();
            tracker.identify(distinctId, false);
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

}
