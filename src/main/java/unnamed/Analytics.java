package unnamed;

import com.zaltatia.epod.ePodApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's analytics tracker (Mixpanel), made on first use. The project token is a placeholder:
 * the app's analytics project is not part of the tree, so events are kept and sent nowhere that
 * answers.
 */
public final class Analytics {
    private static final String PROJECT_TOKEN = "00000000000000000000000000000000";
    private static Analytics instance;

    public final AnalyticsTracker tracker;
    /** The same tracker under the other names callers use. */
    public final AnalyticsTracker primary;
    public final AnalyticsTracker client;
    public final AnalyticsTracker logger;

    private Analytics(AnalyticsTracker tracker) {
        this.tracker = tracker;
        this.primary = tracker;
        this.client = tracker;
        this.logger = tracker;
    }

    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics(new AnalyticsTracker(ePodApplication.appContext, PROJECT_TOKEN));
        }
        return instance;
    }

    /**
     * The properties of all maps as one event's properties; a later map's value wins for a key in
     * several. Null maps are skipped.
     */
    public static HashMap merge(Map... maps) {
        HashMap properties = new HashMap();
        for (Map map : maps) {
            if (map != null) {
                properties.putAll(map);
            }
        }
        return properties;
    }

    /** The same merge under the name some callers use. */
    public static HashMap toProperties(Map... maps) {
        return merge(maps);
    }
}
