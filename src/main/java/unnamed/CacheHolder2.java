package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder2 {
    /**
     * Starts null; nothing in this class assigns it.
     */
    public ConcurrentHashMap entries;
}
