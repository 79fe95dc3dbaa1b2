package unnamed;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.zaltatia.epod.ePodApplication;

import java.util.Map;

import org.json.JSONObject;

/**
 * The app's analytics tracker (Mixpanel), made on first use. The project token is a placeholder:
 * the app's analytics project is not part of the tree, so events are kept and sent nowhere that
 * answers.
 */
public final class Analytics {
    private static final String PROJECT_TOKEN = "00000000000000000000000000000000";
    private static Analytics instance;

    public final MixpanelAPI tracker;
    /** The same tracker under the name some callers use. */
    public final MixpanelAPI primary;

    private Analytics(MixpanelAPI tracker) {
        this.tracker = tracker;
        this.primary = tracker;
    }

    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics(MixpanelAPI.getInstance(ePodApplication.appContext, PROJECT_TOKEN, false));
        }
        return instance;
    }

    /**
     * The properties of both maps as one event's properties; the second map's value wins for a
     * key in both.
     */
    public static JSONObject merge(Map<String, ?> first, Map<String, ?> second) {
        JSONObject properties = new JSONObject();
        try {
            if (first != null) {
                for (Map.Entry<String, ?> entry : first.entrySet()) {
                    properties.put(entry.getKey(), entry.getValue());
                }
            }
            if (second != null) {
                for (Map.Entry<String, ?> entry : second.entrySet()) {
                    properties.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return properties;
    }
}
