/*
 * Per-instance state: a dirty flag starting false, a Storage(0) queue and an empty HashMap cache.
 */
package unnamed;

import java.util.HashMap;

public final class StateHolder5 {
    public boolean dirty = false;
    public final Storage queue = new Storage(0);
    public final HashMap cache = new HashMap();
}
