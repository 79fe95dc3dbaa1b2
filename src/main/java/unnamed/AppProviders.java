package unnamed;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.ePodApplication;

import com.google.gson.Gson;
import com.zaltatia.epod.module_domain.auth_manager.AuthStateManager;
import com.zaltatia.epod.module_domain.auth_manager.KeyCloakAuthStateManager;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;

import okhttp3.OkHttpClient;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncManager;

/**
 * Static providers for app-wide objects. Most create the shared instance on first call, keep it in
 * the target class's static instance field, and return it afterwards.
 */
public abstract class AppProviders {

    /**
     * The app's background scope: work launched here outlives the screens, a failed child does not
     * cancel the others.
     */
    public static final ScopeWrapper appScope = new ScopeWrapper(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    /** The same scope under the name some screens use. */
    public static final ScopeWrapper defaultScope = appScope;

    public static final RetrofitClient provideApiClient() {
        // The lazy client and Gson are resolved here, on the first provider call, not at class
        // load.
        OkHttpClient client = HttpClientProvider.lazyClient.getValue();
        Object obj = GsonProvider.lazyGson.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
        Gson gson = (Gson) obj;
        // Only the client and Gson seen on the first call are used to build the shared
        // RetrofitClient.
        if (RetrofitClient.instance == null) {
            RetrofitClient.instance = new RetrofitClient(client, gson);
        }
        RetrofitClient retrofitClient = RetrofitClient.instance;
        Intrinsics.checkNotNullExpressionValue(retrofitClient, "getInstance(...)");
        return retrofitClient;
    }

    public static final AppScreens provideSessionStore() {
        AppScreens sessionStore = AppScreens.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(sessionStore, "get(...)");
        return sessionStore;
    }

    /** The screen launcher. */
    public static final AppScreens provideAppScreens() {
        return AppScreens.INSTANCE;
    }

    public static final SessionManager provideAnalytics() {
        SessionManager sessionManager = SessionManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(sessionManager, "get(...)");
        return sessionManager;
    }

    /** The session store under the name some screens use (the same object as provideAnalytics()). */
    public static final SessionManager provideSessionManager() {
        return provideAnalytics();
    }

    public static final Gson provideGson() {
        return GsonProvider.lazyDefaultGson.getValue();
    }

    /**
     * Builds a new instance on every call, unlike the other providers: the AppAuth service that
     * the sign-in pages and token requests of the OpenID sign-in go through.
     */
    public static final AuthorizationService provideImageLoader() {
        boolean initialized = ePodApplication.isInitialized;
        Context context = ContextHolder.getAppContext();
        AppAuthConfiguration configuration = new AppAuthConfiguration.Builder()
                .setConnectionBuilder(NetworkEnvironment::openConnection)
                .build();
        return new AuthorizationService(context, configuration);
    }

    public static final CreateOrderHelper provideRepository() {
        if (CreateOrderHelper.INSTANCE == null) {
            CreateOrderHelper.INSTANCE = new CreateOrderHelper(22);
        }
        CreateOrderHelper repository = CreateOrderHelper.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(repository, "get(...)");
        return repository;
    }

    public static final AuthManager provideAuthManager() {
        // The auth source is chosen from the remote config flag only when the manager is first
        // created; later flag changes do not affect the existing instance.
        if (AuthManager.instance == null) {
            SessionManager analytics = provideAnalytics();
            StatusSource<String> authSource;
            if (FirebaseRemoteConfig.getInstance().getBoolean("native_keycloak_authentication_enabled")) {
                boolean initialized = ePodApplication.isInitialized;
                authSource = KeyCloakAuthStateManager.getInstance(ContextHolder.getAppContext());
            } else {
                boolean initialized = ePodApplication.isInitialized;
                authSource = new AuthStateManager(ContextHolder.getAppContext());
            }
            AuthManager.instance = new AuthManager(analytics, authSource);
        }
        AuthManager authManager = AuthManager.instance;
        Intrinsics.checkNotNullExpressionValue(authManager, "get(...)");
        return authManager;
    }

    /**
     * The screens' launcher, made on first use.
     */
    public static final OrderScreens provideNavigator() {
        if (OrderScreens.instance == null) {
            OrderScreens.instance = new OrderScreens(22);
        }
        return OrderScreens.instance;
    }

    public static final SketchRepository provideSketchRepository() {
        return SketchRepository.getInstance();
    }

    public static final UserListCacheHolder provideDeviceInfo() {
        if (UserListCacheHolder.instance == null) {
            UserListCacheHolder.instance = new UserListCacheHolder();
        }
        UserListCacheHolder deviceInfo = UserListCacheHolder.instance;
        Intrinsics.checkNotNullExpressionValue(deviceInfo, "get(...)");
        return deviceInfo;
    }

    public static final OrderScreens provideConfigStore() {
        return provideNavigator();
    }

    public static final PrefsManager provideLogger() {
        PrefsManager prefsManager = PrefsManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(prefsManager, "get(...)");
        return prefsManager;
    }

    /** The sync manager (the one SyncManager of the app). */
    public static final SyncManager provideSyncManager() {
        return SyncManager.instance;
    }

    /** The sign-in and user store (provideAuthManager()), under the name the terms screen calls. */
    public static final AuthManager getSessionManager() {
        return provideAuthManager();
    }

    /** The session store (provideAnalytics()), under the name the photo preview hands to its presenter. */
    public static final SessionManager analyticsTracker() {
        return provideAnalytics();
    }

    /** The sync manager (provideSyncManager()), under the name the photo preview hands to its presenter. */
    public static final SyncManager sessionStore() {
        return provideSyncManager();
    }

    /** The screen launcher (provideAppScreens()), under the name the photo preview reads. */
    public static final AppScreens navigator() {
        return provideAppScreens();
    }

    /** The session store (provideAnalytics()), under the name the vehicle update screen reads before its sketches. */
    public static final SessionManager get() {
        return provideAnalytics();
    }

    /** The session store (provideAnalytics()), under the name the damage chooser reads before the user's statistics. */
    public static final SessionManager getComponent() {
        return provideAnalytics();
    }

    /** The screen launcher (provideAppScreens()), under the name the terms screen reads before the signature screen. */
    public static final AppScreens reset() {
        return provideAppScreens();
    }

    /** The screen launcher (provideAppScreens()), under the name the order screen reads before the location sharing history. */
    public static final AppScreens initialize() {
        return provideAppScreens();
    }

    /** The screen launcher (provideAppScreens()), under the name the driver list reads before the user editor. */
    public static final AppScreens notifyClick() {
        return provideAppScreens();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original throwable is thrown as it is; the return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
