package unnamed;

import java.util.Map;

/** The event calls of the app's tracker (AnalyticsTracker) that callers reach under this name. */
public interface AnalyticsClient {
    void track(String event, Map properties);

    void logEvent(String first, Object second);
}
