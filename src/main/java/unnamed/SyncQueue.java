/*
 * Holds a lock, a listener list and a closed flag; the constructor null-checks the executor but
 * stores neither argument.
 */
package unnamed;

import java.util.ArrayList;

public final class SyncQueue {
    public boolean closed;
    public final Object lock;
    public final ArrayList listeners;

    public SyncQueue(Cu executor, uX observer) {
        syncSender.checkNotNullParameter(executor, "executor");
        this.lock = new Object();
        this.listeners = new ArrayList();
    }
}
