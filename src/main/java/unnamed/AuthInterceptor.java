package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the signed-in user's access token ("Bearer ...") in the Authorization header of requests
 * to the app's backend. Requests that already carry one (a retry after a refresh) and requests to
 * other hosts are left as they are.
 */
public final class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String originalHost = request.header(NetworkEnvironment.ORIGINAL_HOST_HEADER);
        String host = originalHost != null ? originalHost : request.url().host();
        if (request.header("Authorization") != null || !host.equals(HttpUrl.get(NetworkEnvironment.BASE_URL).host())) {
            return chain.proceed(request);
        }
        String token = AppProviders.provideAuthManager().syncManager.getValue();
        if (token == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", token).build());
    }
}
