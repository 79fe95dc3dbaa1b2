package unnamed;

import java.util.HashMap;

/** Small helpers: analytics event properties of one entry, and text joined from parts. */
public final class Strings {

    private Strings() {
    }

    /** A new map holding only key and value. */
    public static HashMap hashMapOf(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** A builder holding str and then suffix, for more to be appended. */
    public static StringBuilder withSuffix(String str, String suffix) {
        return new StringBuilder(str).append(suffix);
    }

    /** first, second and third joined in this order. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
