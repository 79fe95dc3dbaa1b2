/*
 * Records the sign-in page's authorization response or error in the saved OpenID state, then
 * exchanges the code for tokens through the fragment's holder. The hosting activity gets
 * onLoginRequested only once tokens arrive; each failure ends in a toast.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.zaltatia.epod.module_domain.auth_manager.KeyCloakAuthStateManager;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;

/**
 * The outcome of the OpenID sign-in page: the authorization code is exchanged for tokens, which
 * the sign-in state keeps; the login screen then goes on into the app.
 */
public final class AuthResultCallback implements ActivityResultCallback<ActivityResult> {
    public final AuthLoginFragment fragment;

    public AuthResultCallback(AuthLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        FragmentActivity activity = fragment.getActivity();
        // A result without data, or a fragment no longer attached to an activity, is dropped and
        // nothing is saved.
        if (data == null || activity == null) {
            return;
        }
        AuthorizationResponse response = AuthorizationResponse.fromIntent(data);
        AuthorizationException error = AuthorizationException.fromIntent(data);
        KeyCloakAuthStateManager manager = KeyCloakAuthStateManager.getInstance(activity);
        AuthState state = manager.getAuthState();
        // The state is updated and saved before the response is checked, so a returned error is
        // kept in it too.
        state.update(response, error);
        manager.saveAuthState(state);
        if (response == null) {
            Toast.makeText(activity, error != null ? error.getMessage() : "Sign-in failed.", Toast.LENGTH_LONG).show();
            return;
        }
        // The exchange answers asynchronously with either tokens or an error, and both go to the
        // manager before either branch runs.
        fragment.customTabsHolder.performTokenRequest(response.createTokenExchangeRequest(), (tokens, tokenError) -> {
            manager.updateAuthState(tokens, tokenError);
            // The hosting activity is cast to LoginListener, so it must implement that interface.
            if (tokens != null) {
                ((LoginListener) activity).onLoginRequested(null);
            } else if (!activity.isFinishing()) {
                Toast.makeText(activity, tokenError != null ? tokenError.getMessage() : "Sign-in failed.", Toast.LENGTH_LONG).show();
            }
        });
    }
}
