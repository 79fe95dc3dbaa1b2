/*
 * Wraps a JSONObject with a key description. toString prints only the object's JSON text.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonObjectHolder extends JsonObjectWrapper {

    public JsonObjectHolder(JSONObject object, String keyDescription) {
        super(object, keyDescription);
    }

    @Override
    public final String toString() {
        return json.toString();
    }
}
