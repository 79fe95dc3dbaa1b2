package unnamed;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelTrackerBase;

import java.util.Map;

import org.json.JSONObject;

/**
 * The app's analytics tracker: a MixpanelAPI (callers use it as one) with the event calls in the
 * forms the app writes them. In the two-argument forms that start with the properties, the event
 * name comes second. Analytics hands out the one instance.
 */
public final class AnalyticsTracker extends MixpanelTrackerBase implements EventTracker, AnalyticsClient, EventLogger {
    /** The tracker's super properties, under the two names callers read them by. */
    public final ProfileStore profileStore;
    public final ProfileStore identityStore;

    AnalyticsTracker(Context context, String token) {
        super(context, token);
        this.profileStore = new ProfileStore(this);
        this.identityStore = this.profileStore;
    }

    /** The analytics holder (Analytics.getInstance()). */
    public static Analytics getInstance() {
        return Analytics.getInstance();
    }

    /** The properties of all maps as one event's properties (Analytics.merge). */
    public static java.util.HashMap buildProperties(Map... maps) {
        return Analytics.merge(maps);
    }

    /** An event with its properties as a map (null for none). */
    @Override
    @SuppressWarnings("unchecked")
    public void track(String event, Map properties) {
        trackMap(event, (Map<String, Object>) properties);
    }

    /** An event with its properties (null for none) given first. */
    @Override
    public void track(JSONObject properties, String event) {
        track(event, properties);
    }

    @Override
    public void trackEvent(String event, Map properties) {
        track(event, properties);
    }

    /**
     * An event: its name with its properties as a map (or null), or null properties followed by
     * the name. The name is the String argument.
     */
    @Override
    public void logEvent(String first, Object second) {
        if (second instanceof String) {
            track((String) second, (JSONObject) null);
        } else {
            track(first, (Map) second);
        }
    }

    public void trackJson(JSONObject properties, String event) {
        track(event, properties);
    }

    public void getShadow(JSONObject properties, String event) {
        track(event, properties);
    }

    public boolean hasOptedOut() {
        return hasOptedOutTracking();
    }

    /** The group profile, whose changes are sent unless tracking is opted out. */
    @Override
    public GroupProfile getGroup(String groupKey, Object groupID) {
        return new GroupProfile(this, super.getGroup(groupKey, groupID));
    }
}
