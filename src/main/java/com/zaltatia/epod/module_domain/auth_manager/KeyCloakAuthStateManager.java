/*
 * Keeps an AppAuth AuthState for the session. The state is stored as JSON under the key "state" in
 * the "AuthState" preferences and cached in memory after the first read. Callers read the bearer
 * header, refresh token and authorization status from it, while refresh and getLabel block the
 * calling thread on helper routines. Every write goes through saveAuthState, which updates
 * preferences before the cache, and the lock keeps preference reads and writes from interleaving.
 */
package com.zaltatia.epod.module_domain.auth_manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zaltatia.epod.module_data.remote.ApiException;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.RegistrationResponse;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;

import retrofit2.Call;

import unnamed.ApiCallback;
import unnamed.KotlinUnit;
import unnamed.OrderApi;
import unnamed.StatusSource;

public final class KeyCloakAuthStateManager implements StatusSource<String> {
    /**
     * Weak handle to the instance, so an unused manager can be collected and later rebuilt from
     * preferences.
     */
    public static final AtomicReference<WeakReference<KeyCloakAuthStateManager>> instanceRef = new AtomicReference<>(new WeakReference<>(null));
    public final SharedPreferences prefs;
    public final ReentrantLock lock;
    /**
     * In-memory copy of the state, null until first loaded; updateAuthState mutates this same
     * object before saving it.
     */
    public final AtomicReference<AuthState> stateRef;

    /**
     * Returns the cached auth state, loading it from shared preferences on first access.
     */
    public final AuthState getAuthState() {
        AtomicReference<AuthState> stateRef = this.stateRef;
        // Fast path without the lock once a state is cached.
        if (stateRef.get() != null) {
            return stateRef.get();
        }
        ReentrantLock lock1 = this.lock;
        lock1.lock();
        AuthState localAuthState;
        try {
            String currentState = this.prefs.getString("state", null);
            // Missing or unparsable stored JSON yields a new empty AuthState instead of an error.
            if (currentState == null) {
                localAuthState = new AuthState();
            } else {
                try {
                    localAuthState = AuthState.jsonDeserialize(currentState);
                } catch (JSONException e) {
                    localAuthState = new AuthState();
                }
            }
        } finally {
            lock1.unlock();
        }

        // Another thread may have stored a state in the meantime; prefer that one
        while (!stateRef.compareAndSet(null, localAuthState)) {
            if (stateRef.get() != null) {
                AuthState current = stateRef.get();
                Intrinsics.checkNotNull(current);
                localAuthState = current;
                break;
            }
        }
        return localAuthState;
    }

    public final void saveAuthState(AuthState localState) {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString("state", localState.jsonSerializeString());
            // commit writes synchronously and reports failure. The cache is set only after a
            // successful write, so a throw here leaves the previous cached state in place.
            if (!editor.commit()) {
                throw new IllegalStateException("Failed to write state to shared prefs");
            }
        } finally {
            lock.unlock();
        }

        this.stateRef.set(localState);
    }

    public final void updateAuthState(TokenResponse tokenResponse, AuthorizationException authException) {
        AuthState localState = this.getAuthState();
        // Exactly one argument must be non-null; AuthState keeps the new tokens or the error, and a
        // null scope or refresh token in the response keeps the previous value.
        localState.update(tokenResponse, authException);
        this.saveAuthState(localState);
    }

    @Override
    public final Object doRefreshSession(Continuation<? super String> continuation) {
        // A refresh needs both a refresh token and the earlier authorization response; without
        // either, nothing is refreshed and null is returned. The continuation is not used, because
        // the refresh runs to completion on the current thread.
        if (this.getAuthState().getRefreshToken() != null && this.getAuthState().getLastAuthorizationResponse() != null) {
            try { BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, refresh) -> KeyCloakAuthStateManagerDoRefreshSessionKt.refreshSession(this, refresh)); } catch (InterruptedException e) { throw new RuntimeException(e); }
            // Returns the header built from the refreshed state, or null if the refresh left no
            // access token.
            return this.getValue();
        }
        return null;
    }

    @Override
    public final String getLabel() {
        AuthState state = this.getAuthState();
        // The stored header is returned only when no refresh is needed, no error is recorded and
        // some token exists. Otherwise the call blocks on a refresh and returns that routine's
        // result.
        if (!state.getNeedsTokenRefresh() && state.getAuthorizationException() == null
                && (state.getAccessToken() != null || state.getIdToken() != null)) {
            return this.getValue();
        }
        try { return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, refresh) -> KeyCloakAuthStateManagerGetRefreshedAccessTokenKt.getRefreshedAccessToken(this, refresh)); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    @Override
    public final String getSubtitle() {
        // Null when no refresh token is stored, including after reset.
        return this.getAuthState().getRefreshToken();
    }

    @Override
    public final boolean isEnabled() {
        AuthState state = this.getAuthState();
        return state.isAuthorized() && !state.getNeedsTokenRefresh();
    }

    @Override
    public final String getValue() {
        // An error state hides any stored token.
        String accessToken = this.getAuthState().getAccessToken();
        if (accessToken != null) {
            // Example: an access token abc gives "Bearer abc".
            return "Bearer ".concat(accessToken);
        }
        return null;
    }

    @Override
    public final void reset() {
        String idToken = this.getAuthState().getIdToken();

        // End the server-side session when an id token is known
        if (idToken != null) {
            // The end-session call is enqueued and not awaited, so the local reset below runs at
            // once; a failure is only logged.
            Call<KotlinUnit> call = OrderApi.apiService.endSessionKeyClock("https://auth.example/auth/realms/master/protocol/openid-connect/logout",
                    idToken);
            OrderApi.executor.enqueueCall(call, new ApiCallback<KotlinUnit>() {
                @Override
                public void onSuccess(KotlinUnit result) {
                }

                @Override
                public void onError(ApiException exception) {
                    Log.w("KeyCloakAuthStateManager", "end of the server session failed", exception);
                }
            }, true);
        }

        // Keep only the configuration (and registration, if any) in the fresh state
        AuthState current = this.getAuthState();
        AuthorizationServiceConfiguration configuration = current.getAuthorizationServiceConfiguration();
        // Tokens and the last authorization response are not carried over, so doRefreshSession
        // returns null until a new sign-in.
        AuthState newState = configuration != null ? new AuthState(configuration) : new AuthState();
        RegistrationResponse registration = current.getLastRegistrationResponse();
        if (registration != null) {
            newState.update(registration);
        }

        this.saveAuthState(newState);
    }

    /**
     * The one manager of the app, made on first use and kept while anything holds it.
     */
    public static synchronized KeyCloakAuthStateManager getInstance(Context context) {
        KeyCloakAuthStateManager manager = instanceRef.get().get();
        if (manager == null) {
            // The application context is kept, so the manager never holds an Activity.
            manager = new KeyCloakAuthStateManager(context.getApplicationContext());
            instanceRef.set(new WeakReference<>(manager));
        }
        return manager;
    }

    public KeyCloakAuthStateManager(Context context) {
        // Mode 0 is MODE_PRIVATE. The cache starts empty, so the first getAuthState reads these
        // preferences.
        SharedPreferences prefs = context.getSharedPreferences("AuthState", 0);
        this.prefs = prefs;
        this.lock = new ReentrantLock();
        this.stateRef = new AtomicReference<>();
    }

}
