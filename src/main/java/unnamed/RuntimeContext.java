/*
 * Holds a single public concurrent map of raw type, with no constructor or accessors of its own.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class RuntimeContext {
    public ConcurrentHashMap entries;
}
