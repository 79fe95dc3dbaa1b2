/*
 * Contract for building a Settings value from a JSON object and a time provider; an implementation
 * may fail with JSONException.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses {@link Settings} from a JSON object.
 */
public interface SettingsJsonParser {

  Settings parseSettings(CurrentTimeProvider currentTimeProvider, JSONObject object)
      throws JSONException;
}
