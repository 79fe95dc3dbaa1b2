/*
 * JSON object element that keeps its named members in a Gson LinkedTreeMap and bases equality,
 * hashing and deep copying on that map.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.JsonElement;

public final class JsonObject extends JsonElement {

    public final LinkedTreeMap members;

    public JsonObject() {
        LinkedTreeMap linkedTreeMap = new LinkedTreeMap<>(false);

        this.members = linkedTreeMap;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise only another JsonObject whose member map
        // is equal qualifies.
        if (obj != this) {
            if (obj instanceof JsonObject) {
                JsonObject jsonObject = (JsonObject) obj;

                if (!jsonObject.members.equals(this.members)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final JsonElement getMember(String str) {
        // Returns null when no member has this name.
        return (JsonElement) this.members.get(str);
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }

    @Override
    public final JsonObject deepCopy() {
        JsonObject copy = new JsonObject();
        // Values are deep-copied one at a time and put into the new map in this map's iteration
        // order; keys are reused as they are.
        for (Object entry : this.members.entrySet()) {
            java.util.Map.Entry member = (java.util.Map.Entry) entry;
            copy.members.put(member.getKey(), ((JsonElement) member.getValue()).deepCopy());
        }
        return copy;
    }
}
