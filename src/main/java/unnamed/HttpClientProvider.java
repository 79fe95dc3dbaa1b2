package unnamed;

import com.zaltatia.epod.module_data.remote.SessionAuthenticator;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

/**
 * The app's shared OkHttpClient, made on first use: 70 second timeouts, requests sent where
 * NetworkEnvironment says, the access token added, and a 401 answered by refreshing the session.
 */
public final class HttpClientProvider {
    public static final Lazy<OkHttpClient> lazyClient = LazyKt.lazy(HttpClientProvider::createClient);

    private HttpClientProvider() {
    }

    private static OkHttpClient createClient() {
        NetworkEnvironment.init();
        return new OkHttpClient.Builder()
                .connectTimeout(70, TimeUnit.SECONDS)
                .readTimeout(70, TimeUnit.SECONDS)
                .writeTimeout(70, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(1))
                .addInterceptor(new AuthInterceptor())
                .authenticator(new SessionAuthenticator())
                .build();
    }
}
