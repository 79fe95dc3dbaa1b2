package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request where NetworkEnvironment says: a request for an outside host goes to the
 * backend replacement when one is set, with the host it was meant for in X-Original-Host.
 */
public final class RequestInterceptor implements Interceptor {
    /** Which client the interceptor serves; 1 is the app's API client. */
    public final int clientKind;

    public RequestInterceptor(int clientKind) {
        this.clientKind = clientKind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        HttpUrl target = NetworkEnvironment.redirect(url);
        if (target == url) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .url(target)
                .header(NetworkEnvironment.ORIGINAL_HOST_HEADER, url.host())
                .build());
    }
}
