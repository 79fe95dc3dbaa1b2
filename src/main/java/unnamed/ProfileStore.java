package unnamed;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONObject;

/**
 * The super properties of the app's tracker (sent with every event), as callers edit them: under
 * lock, load or replace the JSON, then save it to the tracker.
 */
public final class ProfileStore {
    public final Object lock = new Object();
    private final MixpanelAPI tracker;
    /** The properties to save (save()). */
    public JSONObject profile;
    /** The properties as loaded (loadIdentityProperties()) or to write (writeIdentityProperties()). */
    public JSONObject identityProperties;

    ProfileStore(MixpanelAPI tracker) {
        this.tracker = tracker;
    }

    public void loadIdentityProperties() {
        identityProperties = tracker.getSuperProperties();
    }

    public void writeIdentityProperties() {
        replaceWith(identityProperties);
    }

    public void save() {
        replaceWith(profile);
    }

    private void replaceWith(JSONObject properties) {
        tracker.clearSuperProperties();
        if (properties != null) {
            tracker.registerSuperProperties(properties);
        }
    }
}
