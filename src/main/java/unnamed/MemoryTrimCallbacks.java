/*
 * Handles configuration changes, low memory and every trim level in the same way: it locks the
 * owner and calls owner.a.a(). The configuration and level passed in are ignored.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final iQ0 owner;

    public MemoryTrimCallbacks(iQ0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        iQ0 owner = this.owner;
        // Locking on the owner serializes this call with any other code that synchronizes on the
        // same owner.
        synchronized (owner) {
            owner.a.a();
        }
    }

    @Override
    public final void onLowMemory() {
        iQ0 owner = this.owner;
        synchronized (owner) {
            owner.a.a();
        }
    }

    @Override
    public final void onTrimMemory(int memoryLevel) {
        iQ0 owner = this.owner;
        synchronized (owner) {
            owner.a.a();
        }
    }
}
