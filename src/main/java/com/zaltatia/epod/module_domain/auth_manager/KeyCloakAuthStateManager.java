package com.zaltatia.epod.module_domain.auth_manager;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.coroutines.EmptyCoroutineContext;

import net.openid.appauth.AuthorizationException;

import org.json.JSONException;

import retrofit2.Call;

import unnamed.ApiClients;
import unnamed.AppScopes;
import unnamed.AuthLogger;
import unnamed.AuthState2;
import unnamed.AuthorizationResult;
import unnamed.Checks;
import unnamed.ColorConverter;
import unnamed.Descriptor;
import unnamed.EndSessionResponse;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RegistrationResult;
import unnamed.ResultCallback;
import unnamed.ScopeWrapper;
import unnamed.StatusSource;
import unnamed.SuspendContinuation;
import unnamed.TokenResult;

/**
 * Auth state is stored as JSON under key "state" in the "AuthState" preferences and cached in
 * stateRef after the first read.
 */
public final class KeyCloakAuthStateManager implements StatusSource {
    public static final AtomicReference<WeakReference<KeyCloakAuthStateManager>> instanceRef = new AtomicReference<>(new WeakReference<>(null));
    public final SharedPreferences prefs;
    public final ReentrantLock lock;
    public final AtomicReference<AuthState2> stateRef;

    /**
     * Returns the cached auth state, loading it from shared preferences on first access.
     */
    public final AuthState2 getAuthState() {
        AtomicReference<AuthState2> stateRef = this.stateRef;
        // Fast path: once a state is cached, no lock is taken.
        if (stateRef.get() != null) {
            return stateRef.get();
        }
        // The lock keeps this preference read from overlapping a write in saveAuthState.
        ReentrantLock lock1 = this.lock;
        lock1.lock();
        AuthState2 localAuthState;
        try {
            String currentState = this.prefs.getString("state", null);
            // Missing or unparsable stored JSON yields a new empty AuthState2 instead of an error.
            if (currentState == null) {
                localAuthState = new AuthState2();
            } else {
                try {
                    localAuthState = AuthState2.fromJson(currentState);
                } catch (JSONException e) {
                    localAuthState = new AuthState2();
                }
            }
        } finally {
            lock1.unlock();
        }

        // Another thread may have stored a state in the meantime; prefer that one
        while (!stateRef.compareAndSet(null, localAuthState)) {
            // The loop ends by storing localAuthState or by adopting the already stored one, so
            // every caller gets the same instance.
            if (stateRef.get() != null) {
                AuthState2 current = stateRef.get();
                Intrinsics.checkNotNull(current);
                localAuthState = current;
                break;
            }
        }
        return localAuthState;
    }

    /**
     * commit() writes synchronously. A failed write throws, and the cached state is left
     * unchanged.
     */
    public final void saveAuthState(AuthState2 localState) {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString("state", localState.toJson());
            if (!editor.commit()) {
                throw new IllegalStateException("Failed to write state to shared prefs");
            }
        } finally {
            lock.unlock();
        }

        // The cache is updated only after a successful commit.
        this.stateRef.set(localState);
    }

    public final void updateAuthState(TokenResult tokenResponse, AuthorizationException authException) {
        AuthState2 localState = this.getAuthState();
        // Exactly one argument must be non-null. Both or neither fails the check.
        Checks.checkArgument(tokenResponse != null ^ authException != null, "exactly one of tokenResponse or authException should be non-null");
        AuthorizationException previousException = localState.authorizationException;
        // An earlier error is logged at level 5 and cleared before the new result is applied.
        if (previousException != null) {
            Object[] logArgs = new Object[]{previousException};
            AuthLogger.getInstance().log(5, null, "AuthState.update should not be called in an error state (%s), call update" + "with the result of the fresh authorization response first", logArgs);
            localState.authorizationException = null;
        }

        if (authException != null) {
            // Only exceptions of type 2 are kept. Other types leave the state with no error.
            if (authException.type == 2) {
                localState.authorizationException = authException;
            }
        } else {
            localState.lastTokenResponse = tokenResponse;
            String scope = tokenResponse.scope;
            // A null scope or refresh token in the response keeps the previous value.
            if (scope != null) {
                localState.scope = scope;
            }

            String refreshToken = tokenResponse.refreshToken;
            if (refreshToken != null) {
                localState.refreshToken = refreshToken;
            }
        }

        this.saveAuthState(localState);
    }

    @Override
    public final Object perform(SuspendContinuation continuation) {
        // A refresh needs both a refresh token and an earlier authorization response. Otherwise
        // this returns null without refreshing.
        if (this.getAuthState().refreshToken != null && this.getAuthState().lastAuthorizationResponse != null) {
            ColorConverter.runBlockingDefault(new KeyCloakAuthStateManager$doRefreshSession$2(this, null));
            // After the refresh, returns the bearer header built from the new state.
            return this.getValue();
        }
        return null;
    }

    /**
     * Returns the current header when the access token is unexpired, there is no error, and an
     * access or id token exists. Otherwise it blocks on a refresh and returns that result.
     */
    @Override
    public final String getLabel() {
        if (!this.getAuthState().isAccessTokenExpired()) {
            AuthState2 state = this.getAuthState();
            AuthorizationException exception = state.authorizationException;
            if (exception == null) {
                String accessToken;
                if (exception == null) {
                    TokenResult tokenResponse = state.lastTokenResponse;
                    // The last token response is tried first, then the authorization response.
                    if (tokenResponse == null || (accessToken = tokenResponse.accessToken) == null) {
                        AuthorizationResult authResponse = state.lastAuthorizationResponse;
                        if (authResponse != null) {
                            accessToken = authResponse.accessToken;
                        } else {
                            accessToken = null;
                        }
                    }
                } else {
                    accessToken = null;
                }
                if (accessToken != null) {
                    return this.getValue();
                }

                String idToken;
                if (exception == null) {
                    TokenResult tokenResponse = state.lastTokenResponse;
                    if (tokenResponse == null || (idToken = tokenResponse.idToken) == null) {
                        AuthorizationResult authResponse = state.lastAuthorizationResponse;
                        if (authResponse != null) {
                            idToken = authResponse.idToken;
                        } else {
                            idToken = null;
                        }
                    }
                } else {
                    idToken = null;
                }
                if (idToken != null) {
                    return this.getValue();
                }
            }
        }

        KeyCloakAuthStateManager$getRefreshedAccessToken$1 block = new KeyCloakAuthStateManager$getRefreshedAccessToken$1(this, null);
        return (String) ColorConverter.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Override
    public final String getSubtitle() {
        return this.getAuthState().refreshToken;
    }

    /**
     * True only with no error, an access or id token present, and an unexpired access token.
     */
    @Override
    public final boolean isEnabled() {
        AuthState2 state = this.getAuthState();
        AuthorizationException exception = state.authorizationException;
        if (exception == null) {
            String idToken = null;
            String accessToken;
            if (exception == null) {
                TokenResult tokenResponse = state.lastTokenResponse;
                if (tokenResponse == null || (accessToken = tokenResponse.accessToken) == null) {
                    AuthorizationResult authResponse = state.lastAuthorizationResponse;
                    if (authResponse != null) {
                        accessToken = authResponse.accessToken;
                    } else {
                        accessToken = null;
                    }
                }
            } else {
                accessToken = null;
            }

            if (accessToken == null) {
                if (exception == null) {
                    TokenResult tokenResponse = state.lastTokenResponse;
                    String responseIdToken;
                    if (tokenResponse != null && (responseIdToken = tokenResponse.idToken) != null) {
                        idToken = responseIdToken;
                    } else {
                        AuthorizationResult authResponse = state.lastAuthorizationResponse;
                        if (authResponse != null) {
                            idToken = authResponse.idToken;
                        }
                    }
                }
                if (idToken == null) {
                    return false;
                }
            }

            if (!this.getAuthState().isAccessTokenExpired()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getValue() {
        AuthState2 state = this.getAuthState();
        String accessToken;
        // An error state hides any stored token. The access token comes from the token response
        // first, then the authorization response.
        if (state.authorizationException == null) {
            TokenResult tokenResponse = state.lastTokenResponse;
            if (tokenResponse == null || (accessToken = tokenResponse.accessToken) == null) {
                AuthorizationResult authResponse = state.lastAuthorizationResponse;
                if (authResponse != null) {
                    accessToken = authResponse.accessToken;
                } else {
                    accessToken = null;
                }
            }
        } else {
            accessToken = null;
        }

        if (accessToken != null) {
            // Example: access token "abc" gives "Bearer abc".
            return "Bearer ".concat(accessToken);
        }
        return null;
    }

    /**
     * Ends the server session when an id token is known, then replaces the state with a new one
     * that keeps only the configuration and the registration.
     */
    @Override
    public final void reset() {
        AuthState2 state = this.getAuthState();
        String idToken;
        if (state.authorizationException == null) {
            TokenResult tokenResponse = state.lastTokenResponse;
            if (tokenResponse == null || (idToken = tokenResponse.idToken) == null) {
                AuthorizationResult authResponse = state.lastAuthorizationResponse;
                if (authResponse != null) {
                    idToken = authResponse.idToken;
                } else {
                    idToken = null;
                }
            }
        } else {
            idToken = null;
        }

        // End the server-side session when an id token is known
        if (idToken != null) {
            ScopeWrapper scope = AppScopes.defaultScope;
            ResultCallback callback = new ResultCallback(5);
            Call<EndSessionResponse> call = ApiClients.authApi.endSessionKeyClock("https://auth.example/auth/realms/master/protocol/openid-connect/logout",
                    idToken);
            // Sent with the id token read above. The local reset below runs after this call
            // returns.
            ApiClients.callExecutor.enqueue(call, callback, true);
        }

        // Keep only the configuration (and registration, if any) in the fresh state
        AuthState2 current = this.getAuthState();
        AuthorizationResult currentAuthResponse = current.lastAuthorizationResponse;
        AuthState2 newState;
        // The configuration from the last authorization request takes precedence over the stored
        // configuration.
        if ((currentAuthResponse != null ? currentAuthResponse.request.configuration : current.configuration) != null) {
            AuthState2 latest = this.getAuthState();
            AuthorizationResult latestAuthResponse = latest.lastAuthorizationResponse;
            Descriptor configuration;
            if (latestAuthResponse != null) {
                configuration = latestAuthResponse.request.configuration;
            } else {
                configuration = latest.configuration;
            }
            Intrinsics.checkNotNull(configuration);
            newState = new AuthState2();
            newState.configuration = configuration;
        } else {
            newState = new AuthState2();
        }

        RegistrationResult registration = this.getAuthState().lastRegistrationResponse;
        // A stored registration response is carried into the new state. Every token, scope and
        // error field is left null.
        if (registration != null) {
            newState.lastRegistrationResponse = registration;
            AuthorizationResult newAuthResponse = newState.lastAuthorizationResponse;
            newState.configuration = newAuthResponse != null ? newAuthResponse.request.configuration : newState.configuration;
            newState.refreshToken = null;
            newState.scope = null;
            newState.lastAuthorizationResponse = null;
            newState.lastTokenResponse = null;
            newState.authorizationException = null;
        }

        // Persisting newState drops every token from preferences and from the cache.
        this.saveAuthState(newState);
    }

    public KeyCloakAuthStateManager(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. The state itself is loaded lazily by getAuthState.
        SharedPreferences prefs = context.getSharedPreferences("AuthState", 0);
        this.prefs = prefs;
        this.lock = new ReentrantLock();
        this.stateRef = new AtomicReference<>();
    }

}
