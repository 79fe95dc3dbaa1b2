package unnamed;

import java.util.HashMap;

/** Event properties of two entries, for the analytics calls. */
public final class MapFactory {

    private MapFactory() {
    }

    /** A new map holding both entries; the second wins when the keys are equal. */
    public static HashMap hashMapOf(String firstKey, Object firstValue, String secondKey, Object secondValue) {
        HashMap map = new HashMap();
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        return map;
    }
}
