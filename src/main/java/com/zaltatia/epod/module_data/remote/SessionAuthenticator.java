package com.zaltatia.epod.module_data.remote;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaltatia.epod.module_domain.auth_manager.AuthStateManager;
import com.zaltatia.epod.module_domain.auth_manager.KeyCloakAuthStateManager;
import com.zaltatia.epod.platfom_services.analytics.UserAnalytics$LogoutReason;

import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONObject;

import unnamed.Action;
import unnamed.AnalyticsIdentityStore;
import unnamed.AnalyticsTracker;
import unnamed.ColorConverter;
import unnamed.CommonExtensionsKt;
import unnamed.DelegatingHandler;
import unnamed.Lazy;
import unnamed.SessionManager2;
import unnamed.StatusSource;
import unnamed.StringUtils;

/**
 * OkHttp calls this after an authentication challenge. Returning a request retries with it.
 * Returning null hands the failed response to the caller.
 */
public final class SessionAuthenticator implements Authenticator {
    public final Lazy authManagerLazy = kotlin.LazyKt.lazy(new Action(11));
    public final kotlinx.coroutines.sync.MutexImpl refreshMutex = new kotlinx.coroutines.sync.MutexImpl(false);

    @Override
    public final Request authenticate(Route route, Response response) {
        String httpUrl = response.request().url().toString();
        // URLs containing "login", in any case, are never retried, so a failed login does not
        // trigger a refresh.
        if (StringUtils.contains(httpUrl, "login", true)) {
            return null;
        }
        StatusSource authStateManager = ((SessionManager2) this.authManagerLazy.getValue()).syncManager;
        String refreshToken = authStateManager.getSubtitle();
        // A refresh token is available: refresh the session synchronously and retry the request
        if ((refreshToken != null ? CommonExtensionsKt.nullIfEmpty(refreshToken) : null) != null) {
            // The refresh coroutine builds the retried request, and its result is returned
            // unchanged.
            return (Request) ColorConverter.runBlocking(EmptyCoroutineContext.INSTANCE, new SessionAuthenticator$authenticate$2(this, response, authStateManager, null));
        }
        // Without a refresh token the local auth state is reset before any logout handling.
        authStateManager.reset();
        String value = authStateManager.getValue();
        // The value is read after reset(). The logout event and session logout run only if a
        // non-empty value remains.
        if (value != null && CommonExtensionsKt.nullIfEmpty(value) != null) {
            UserAnalytics$LogoutReason logoutReason = getLogoutReason(authStateManager);
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("Logout Trigger", logoutReason.getReason());
            ((AnalyticsTracker) DelegatingHandler.getInstance().target).track("Logged Out", DelegatingHandler.toJson(properties));
            AnalyticsIdentityStore identityStore = ((AnalyticsTracker) DelegatingHandler.getInstance().target).identityStore;
            // Super properties are cleared and persisted under their lock so other users of the
            // store see either old or empty properties.
            synchronized (identityStore.superPropertiesLock) {
                identityStore.superProperties = new JSONObject();
                identityStore.persistSuperProperties();
            }
            ((SessionManager2) this.authManagerLazy.getValue()).logout2(null, true);
            return null;
        }
        return null;
    }

    /**
     * Picks the analytics reason from the concrete auth manager type. Any other type is recorded
     * in Crashlytics.
     */
    public static UserAnalytics$LogoutReason getLogoutReason(StatusSource authStateManager) {
        if (authStateManager instanceof AuthStateManager) {
            return UserAnalytics$LogoutReason.OldAuthFlowTokenRefreshFailed;
        }
        if (authStateManager instanceof KeyCloakAuthStateManager) {
            return UserAnalytics$LogoutReason.KeyClockTokenRefreshFailed;
        }
        FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("No logout reason for javaClass"));
        return null;
    }
}
