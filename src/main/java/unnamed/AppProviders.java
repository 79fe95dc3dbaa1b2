package unnamed;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.ePodApplication;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;
/**
 * Static providers for app-wide objects. Most create the shared instance on first call, keep it in
 * the target class's static instance field, and return it afterwards.
 */
public abstract class AppProviders {

    public static final SyncStatusHolder appScope;
    public static final Lazy lazyValue;

    static {
        // appScope combines a new job, the BACKGROUND context and an IndexedHandler around
        // SCOPE_HANDLER.
        JobElement job = JobFactory.newJob();
        TaskDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
        ContextChain context = BundleUtils.combine(job, ContextElements.BACKGROUND);
        CreateOrderHelper scopeHandler = CreateOrderHelper.SCOPE_HANDLER;
        appScope = Assertions.createScope(context.plus(new IndexedHandler(scopeHandler, 0)));
        lazyValue = kotlin.a.a(new IndexedFactory(7));
    }

    public static final RetrofitClient provideApiClient() {
        // The lazy client and Gson are resolved here, on the first provider call, not at class
        // load.
        OkHttpClient client = (OkHttpClient) HttpClientProvider.lazyClient.getValue();
        Object obj = GsonProvider.lazyGson.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
        com.google.gson.a gson = (com.google.gson.a) obj;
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
        if (AppScreens.instance == null) {
            AppScreens.instance = new AppScreens(22);
        }
        AppScreens sessionStore = AppScreens.instance;
        Intrinsics.checkNotNullExpressionValue(sessionStore, "get(...)");
        return sessionStore;
    }

    public static final SessionManager provideAnalytics() {
        SessionManager sessionManager = SessionManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(sessionManager, "get(...)");
        return sessionManager;
    }

    public static final com.google.gson.a provideGson() {
        return (com.google.gson.a) GsonProvider.lazyDefaultGson.getValue();
    }

    /**
     * Builds a new instance on every call, unlike the other providers. Any throwable, checked ones
     * included, is rethrown unchanged.
     */
    public static final MathUtils provideImageLoader() {
        try {
            FeatureRegistry registry = FeatureRegistry.INSTANCE;
            Set defaultKeys = DefaultScopes.DEFAULT_SET;
            Version version = Version.parse("5.3");
            VersionedConfig versionedConfig = new VersionedConfig(version, 18);
            ConfigEntry entry = new ConfigEntry();
            entry.keys = defaultKeys;
            entry.config = versionedConfig;
            ConfigItem[] items = {entry};
            ConfigBuilder builder = new ConfigBuilder();
            builder.items = Arrays.asList(items);
            ConfigBundle bundle = new ConfigBundle(builder);
            boolean initialized = ePodApplication.isInitialized;
            Context context = ContextHolder.getContext();
            return new MathUtils(context, bundle);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final OrderScreens provideRepository() {
        if (OrderScreens.instance == null) {
            OrderScreens.instance = new OrderScreens(22);
        }
        OrderScreens repository = OrderScreens.instance;
        Intrinsics.checkNotNullExpressionValue(repository, "get(...)");
        return repository;
    }

    public static final CreateOrderHelper provideAuthManager() {
        if (CreateOrderHelper.instance == null) {
            CreateOrderHelper.instance = new CreateOrderHelper(21);
        }
        CreateOrderHelper authManager = CreateOrderHelper.instance;
        Intrinsics.checkNotNullExpressionValue(authManager, "get(...)");
        return authManager;
    }

    public static final AppNavigator provideNavigator() {
        // The auth source is chosen from the remote config flag only when the navigator is first
        // created; later flag changes do not affect the existing instance.
        if (AppNavigator.instance == null) {
            SessionManager analytics = provideAnalytics();
            StatusSource authSource;
            if (FirebaseRemoteConfig.getInstance().getBoolean("native_keycloak_authentication_enabled")) {
                AtomicReference nativeRef = com.zaltatia.epod.module_domain.auth_manager.NativeAuthManager.instanceRef;
                boolean initialized = ePodApplication.isInitialized;
                authSource = Assertions.createNativeAuthSource(ContextHolder.getContext());
            } else {
                AtomicReference legacyRef = com.zaltatia.epod.module_domain.auth_manager.LegacyAuthManager.instanceRef;
                boolean initialized = ePodApplication.isInitialized;
                authSource = ErrorHandler.createLegacyAuthSource(ContextHolder.getContext());
            }
            SessionCallback callback = new SessionCallback(1);
            AppNavigator.instance = new AppNavigator(analytics, authSource, callback);
        }
        AppNavigator mediaNavigator = AppNavigator.instance;
        Intrinsics.checkNotNullExpressionValue(mediaNavigator, "get(...)");
        return mediaNavigator;
    }

    public static final PreferenceStore providePreferences() {
        PreferenceStore preferences = PreferenceStores.DEFAULT;
        Intrinsics.checkNotNullExpressionValue(preferences, "get(...)");
        return preferences;
    }

    public static final SheetStateOwner provideDeviceInfo() {
        if (SheetStateOwner.instance == null) {
            SheetStateOwner.instance = new SheetStateOwner(22);
        }
        SheetStateOwner deviceInfo = SheetStateOwner.instance;
        Intrinsics.checkNotNullExpressionValue(deviceInfo, "get(...)");
        return deviceInfo;
    }

    public static final ConfigStore provideConfigStore() {
        if (ConfigStore.instance == null) {
            ConfigStore newStore = new ConfigStore();
            newStore.value = "";
            ConfigStore.instance = newStore;
        }
        ConfigStore configStore = ConfigStore.instance;
        Intrinsics.checkNotNullExpressionValue(configStore, "get(...)");
        return configStore;
    }

    public static final PrefsManager provideLogger() {
        PrefsManager prefsManager = PrefsManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(prefsManager, "get(...)");
        return prefsManager;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original throwable is thrown as it is; the return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
