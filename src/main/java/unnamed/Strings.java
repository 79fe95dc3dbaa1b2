package unnamed;

import java.util.HashMap;

/** Small helpers for the analytics calls: event properties of one entry. */
public final class Strings {

    private Strings() {
    }

    /** A new map holding only key and value. */
    public static HashMap hashMapOf(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
