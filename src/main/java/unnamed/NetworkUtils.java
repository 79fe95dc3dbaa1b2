/*
 * Checks through the application's stored context, so callers need no Context of their own.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zaltatia.epod.ePodApplication;

/**
 * Whether the device has a network connection now.
 */
public final class NetworkUtils {
    public static boolean isNetworkAvailable() {
        Context context = ePodApplication.appContext;
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing context, manager or active network info gives false rather than an exception.
        return info != null && info.isConnected();
    }
}
