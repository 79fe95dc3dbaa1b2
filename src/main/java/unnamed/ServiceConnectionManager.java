/*
 * Tracks one binding per service config in a map, so several connections can share it. bindService
 * creates a binding for a new config. For a known config it adds the caller and, depending on the
 * binding's state, reports the live connection at once or starts binding again. In the shown code
 * all map access happens under a lock on the map, and the handler built in the constructor carries
 * messages keyed by config.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.common.zzi;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionManager extends BindingSupervisor {

    public final HashMap connections = new HashMap();
    public final Context context;
    public volatile zzi handler;
    public final FontAsset clock;
    public final long bindTimeoutMillis;
    public final long idleTimeoutMillis;

    public ServiceConnectionManager(Context context, Looper looper) {
        HandlerCallback callback = new HandlerCallback(this, 3);
        // Keeps the application context, so the manager does not hold on to the caller's own
        // context.
        this.context = context.getApplicationContext();
        this.handler = new zzi(looper, callback);
        this.clock = FontAsset.getInstance();
        this.bindTimeoutMillis = 5000L;
        this.idleTimeoutMillis = 300000L;
    }

    @Override
    public final boolean bindService(ServiceConfig config, TrackedServiceConnection connection, String serviceName, Executor executor) {
        boolean bound;
        synchronized (this.connections) {
            ServiceBinding connectionState = (ServiceBinding) this.connections.get(config);
            if (executor == null) {
                executor = null;
            }

            if (connectionState == null) {
                connectionState = new ServiceBinding(this, config);
                connectionState.clients.put(connection, connection);
                connectionState.bind(executor, serviceName);
                this.connections.put(config, connectionState);
            } else {
                // Drops any queued message with what 0 tied to this config before the new client
                // is added.
                this.handler.removeMessages(0, config);
                // A connection object may be registered only once per config; a second bind with
                // the same object throws.
                if (connectionState.clients.containsKey(connection)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + config.toString());
                }

                connectionState.clients.put(connection, connection);
                // state 1: already connected, state 2: binding has to be started again
                switch (connectionState.state) {
                    case 1:
                        connection.onServiceConnected(connectionState.componentName, connectionState.binder);
                        break;
                    case 2:
                        connectionState.bind(executor, serviceName);
                }
            }

            // Read while still holding the lock, so the result matches the state just updated.
            bound = connectionState.bound;
        }

        return bound;
    }

}
