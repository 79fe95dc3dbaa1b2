package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The analytics holder (Analytics) under the name some callers reach it by. */
public final class AnalyticsManager {
    private AnalyticsManager() {
    }

    public static Analytics getInstance() {
        return Analytics.getInstance();
    }

    public static HashMap mergeProperties(Map... maps) {
        return Analytics.merge(maps);
    }

    public static HashMap toEventProperties(Map... maps) {
        return Analytics.merge(maps);
    }
}
