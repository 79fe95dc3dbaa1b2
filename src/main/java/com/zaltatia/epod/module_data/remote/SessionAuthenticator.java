/*
 * Answers OkHttp authentication challenges: OkHttp calls authenticate after a 401 response, sends
 * any returned Request as a retry, and on null hands the 401 back to the caller. With a stored
 * refresh token, the session is refreshed synchronously through authenticate2. Without one, the
 * local auth state is reset and, if an access token had been stored, a logout is tracked and
 * performed. The auth manager is resolved lazily on the first challenge.
 */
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

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import unnamed.AppProviders;
import unnamed.CommonExtensionsKt;
import unnamed.Analytics;
import unnamed.AuthManager;
import unnamed.StatusSource;
import kotlin.text.StringsKt;

public final class SessionAuthenticator implements Authenticator {
    public final Lazy<AuthManager> authManagerLazy = kotlin.LazyKt.lazy(AppProviders::provideAuthManager);
    public final kotlinx.coroutines.sync.MutexImpl refreshMutex = new kotlinx.coroutines.sync.MutexImpl(false);

    @Override
    public final Request authenticate(Route route, Response response) {
        String httpUrl = response.request().url().toString();
        // Login requests are never retried, so a failing login cannot start a refresh or a logout.
        // The match ignores case, so a URL containing "Login" counts too.
        if (StringsKt.contains(httpUrl, "login", true)) {
            return null;
        }
        StatusSource<String> authStateManager = this.authManagerLazy.getValue().syncManager;
        String refreshToken = authStateManager.getSubtitle();
        // A refresh token is available: refresh the session synchronously and retry the request
        if ((refreshToken != null ? CommonExtensionsKt.nullIfEmpty(refreshToken) : null) != null) {
            // runBlocking holds OkHttp's calling thread until authenticate2 yields the retry
            // request or null; an interrupt becomes a RuntimeException.
            try { return (Request) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SessionAuthenticatorAuthenticate2Kt.authenticate2(this, response, authStateManager, continuation)); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // Without a refresh token the access token is read, then the local auth state is reset
        // before any logout handling.
        String value = authStateManager.getValue();
        authStateManager.reset();
        // The logout event and session logout run only if a non-empty access token was stored.
        if (value != null && CommonExtensionsKt.nullIfEmpty(value) != null) {
            UserAnalytics$LogoutReason logoutReason = getLogoutReason(authStateManager);
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("Logout Trigger", logoutReason.getReason());
            // The event is tracked before the super properties are cleared, so it still carries
            // the signed-out user's properties.
            Analytics.getInstance().tracker.track("Logged Out", new JSONObject(properties));
            // Super properties are cleared and persisted, so later events carry none of the
            // signed-out user's.
            Analytics.getInstance().tracker.clearSuperProperties();
            this.authManagerLazy.getValue().logout2(null, true);
            return null;
        }
        return null;
    }

    /**
     * Maps the kind of auth state manager to the reason sent with the logout event. An unknown
     * kind is recorded to Crashlytics and yields null.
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
