/*
 * Holds listener and pending lists plus an open flag; isOpen reads the flag under lock, so it sees
 * writes made by other threads that hold the same lock.
 */
package unnamed;

import java.util.ArrayList;

public final class ObserverState {
    public final Object lock = new Object();
    public ArrayList listeners = new ArrayList();
    public ArrayList pending = new ArrayList();
    public boolean open = true;

    public final boolean isOpen() {
        boolean open;
        synchronized (this.lock) {
            open = this.open;
        }
        return open;
    }
}
