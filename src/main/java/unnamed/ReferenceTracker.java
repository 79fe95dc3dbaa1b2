/*
 * Holds a synchronized set and a reference queue, both created empty with the tracker and never
 * replaced.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {
    public final Set trackedSet = Collections.synchronizedSet(new HashSet());
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
}
