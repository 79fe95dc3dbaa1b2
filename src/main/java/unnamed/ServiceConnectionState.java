/*
 * Holds mutable state for one component: its name, a connection, a bound flag, a pending queue and
 * a bind-attempt count.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionState {

    public n20 connection;
    public final ComponentName componentName;
    public boolean bound = false;
    public final ArrayDeque pendingQueue = new ArrayDeque();
    public int bindAttempts = 0;

    public ServiceConnectionState(ComponentName componentName) {
        this.componentName = componentName;
    }
}
