package unnamed;

import com.zaltatia.epod.module_data.model.LoginResponse;
import com.zaltatia.epod.module_data.remote.ApiException;

/**
 * Stands between a sign-in request and its caller's callback: kind 1 keeps the tokens of a
 * successful sign-in for the session before the caller hears of it. Errors pass through.
 */
public final class LoginCallbackWrapper implements ApiCallback<LoginResponse> {
    public final ApiCallback callback;
    public final int kind;

    public LoginCallbackWrapper(ApiCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(LoginResponse result) {
        if (kind == 1 && result != null) {
            AppProviders.provideAuthManager().onLoggedIn(result);
        }
        callback.onSuccess(result);
    }

    @Override
    public void onError(ApiException exception) {
        callback.onError(exception);
    }
}
