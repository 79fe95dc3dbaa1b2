package unnamed;

import java.util.Map;

/** The event calls of the app's tracker (AnalyticsTracker) that callers reach under this name. */
public interface EventTracker {
    void track(String event, Map properties);

    void trackEvent(String event, Map properties);
}
