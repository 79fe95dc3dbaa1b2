/*
 * Wraps a payload in an EventRecord at datatransport's DEFAULT or HIGHEST priority, passing null
 * as the third value.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public abstract class EventFactory {
    public static EventRecord withDefaultPriority(Object payload) {
        return new EventRecord(payload, Priority.DEFAULT, null);
    }

    public static EventRecord withHighestPriority(Object payload) {
        return new EventRecord(payload, Priority.HIGHEST, null);
    }
}
