/*
 * Wraps a tracker group, forwarding each Group call unchanged to it and keeping the owning tracker
 * beside it for callers that need both.
 */
package unnamed;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** A group profile of the app's tracker (AnalyticsTracker.getGroup), with the tracker it belongs to. */
public final class GroupProfile implements MixpanelAPI.Group {
    public final AnalyticsTracker tracker;
    private final MixpanelAPI.Group group;

    /**
     * Package-private: only code in this package can build one.
     */
    GroupProfile(AnalyticsTracker tracker, MixpanelAPI.Group group) {
        this.tracker = tracker;
        this.group = group;
    }

    /**
     * A second name for set(JSONObject) that does the same thing.
     */
    public void setProperties(JSONObject properties) {
        group.set(properties);
    }

    @Override
    public void set(String propertyName, Object value) {
        group.set(propertyName, value);
    }

    @Override
    public void setMap(Map<String, Object> properties) {
        group.setMap(properties);
    }

    @Override
    public void set(JSONObject properties) {
        group.set(properties);
    }

    @Override
    public void setOnce(String propertyName, Object value) {
        // The setOnce variants go to the group's setOnce, which writes a property only when the
        // group has no value for it yet.
        group.setOnce(propertyName, value);
    }

    @Override
    public void setOnceMap(Map<String, Object> properties) {
        group.setOnceMap(properties);
    }

    @Override
    public void setOnce(JSONObject properties) {
        group.setOnce(properties);
    }

    @Override
    public void union(String name, JSONArray value) {
        group.union(name, value);
    }

    @Override
    public void remove(String name, Object value) {
        group.remove(name, value);
    }

    @Override
    public void unset(String name) {
        group.unset(name);
    }

    @Override
    public void deleteGroup() {
        // Deletes the whole group profile on the tracker's side, not just this wrapper.
        group.deleteGroup();
    }
}
