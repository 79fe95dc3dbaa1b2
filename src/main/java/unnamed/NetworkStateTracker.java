/*
 * Tracks network connectivity on behalf of a listener. isNetworkConnected asks ConnectivityManager
 * for the active network and treats a RuntimeException as connected. Registering and unregistering
 * are queued as RegistrationTask jobs on AsyncTask.SERIAL_EXECUTOR, so they run one at a time in
 * the order they were submitted.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class NetworkStateTracker implements Registration {
    public static final Executor executor = AsyncTask.SERIAL_EXECUTOR;

    public final Context appContext;
    public final ConnectivityProvider connectivityProvider;
    public final ConnectivityListener listener;
    public final DelegatingRunnable connectivityRunnable = new DelegatingRunnable(this, 5);
    public volatile boolean registered;
    public volatile boolean connected;

    public NetworkStateTracker(Context context, ConnectivityProvider provider, ConnectivityListener listener) {
        // Keeps the application context rather than the caller's context.
        this.appContext = context.getApplicationContext();
        this.connectivityProvider = provider;
        this.listener = listener;
    }

    public final boolean isNetworkConnected() {
        NetworkInfo networkInfo;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) connectivityProvider.get();
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (RuntimeException exception) {
            // A failed query counts as connected.
            return true;
        }
        // No active network means not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public final boolean isRegistered() {
        Runnable runnable = new RegistrationTask(this, 0);
        executor.execute(runnable);
        // Returns true at once, without waiting for the queued registration task to run.
        return true;
    }

    @Override
    public final void unregister() {
        Runnable runnable = new RegistrationTask(this, 1);
        executor.execute(runnable);
    }
}
