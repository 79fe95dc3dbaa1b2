package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

/**
 * Where the app's HTTP requests go. The app talks to https://backend.example/api/ and to a few
 * outside hosts; when the system property epod.backend.url is set (for instance
 * http://127.0.0.1:8080/api/), every request for a host under .example or another outside host
 * that the app calls is sent to that server instead, path and query kept.
 */
public final class NetworkEnvironment {
    public static final String BASE_URL = "https://backend.example/api/";
    public static final String BACKEND_URL_PROPERTY = "epod.backend.url";
    public static final String ORIGINAL_HOST_HEADER = "X-Original-Host";

    private static final String[] OUTSIDE_HOSTS = {"idp.monk.ai"};

    private static volatile HttpUrl backendOverride;

    private NetworkEnvironment() {
    }

    /**
     * Reads the setting. Each redirect reads it again, so a test that starts a new backend
     * replacement and sets the property later still has its requests sent there.
     */
    public static void init() {
        String value = System.getProperty(BACKEND_URL_PROPERTY);
        backendOverride = value == null || value.trim().isEmpty() ? null : HttpUrl.parse(value.trim());
    }

    public static HttpUrl getBackendOverride() {
        return backendOverride;
    }

    public static boolean isOutsideHost(String host) {
        if (host.endsWith(".example")) {
            return true;
        }
        for (String outsideHost : OUTSIDE_HOSTS) {
            if (outsideHost.equals(host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The URL a request for url goes to: url itself unless the setting is on and url's host is an
     * outside one.
     */
    public static HttpUrl redirect(HttpUrl url) {
        init();
        HttpUrl backend = backendOverride;
        if (backend == null || !isOutsideHost(url.host())) {
            return url;
        }
        return url.newBuilder().scheme(backend.scheme()).host(backend.host()).port(backend.port()).build();
    }

    /**
     * Opens a connection for the OpenID sign-in's requests, sent where redirect says with the
     * host they were meant for in X-Original-Host (AppAuth's connection builder).
     */
    public static HttpURLConnection openConnection(Uri uri) throws IOException {
        HttpUrl url = HttpUrl.get(uri.toString());
        HttpUrl target = redirect(url);
        HttpURLConnection connection = (HttpURLConnection) new URL(target.toString()).openConnection();
        connection.setConnectTimeout((int) TimeUnit.SECONDS.toMillis(15));
        connection.setReadTimeout((int) TimeUnit.SECONDS.toMillis(10));
        connection.setInstanceFollowRedirects(false);
        if (target != url) {
            connection.setRequestProperty(ORIGINAL_HOST_HEADER, url.host());
        }
        return connection;
    }
}
