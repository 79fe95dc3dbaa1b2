/*
 * Fans one state change out to the listeners registered on a MultiRoleHandler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ForwardingListener implements StateListener {
    public final MultiRoleHandler handler;

    public ForwardingListener(MultiRoleHandler multiRoleHandler) {
        this.handler = multiRoleHandler;
    }

    @Override
    public final void onStateChanged(boolean state) {
        ImageUtils.assertMainThread();
        ArrayList list;
        synchronized (this.handler) {
            // The copy is made under the handler's lock, so listeners changing during notification
            // don't affect the loop; HashSet order means no fixed calling order.
            list = new ArrayList<>((HashSet) this.handler.listeners);
        }
        // Listeners are notified from a snapshot, outside the lock
        for (StateListener listener : (ArrayList<StateListener>) list) {
            listener.onStateChanged(state);
        }
    }
}
