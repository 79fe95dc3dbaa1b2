package unnamed;

import org.json.JSONObject;

/** The event calls of the app's tracker (AnalyticsTracker) that callers reach under this name. */
public interface EventLogger {
    void track(JSONObject properties, String event);

    void logEvent(String first, Object second);
}
