package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public final class JsonObject extends JsonNode {

    public final LinkedTreeMap members;

    public JsonObject() {
        LinkedTreeMap linkedTreeMap = new LinkedTreeMap<>(false);

        this.members = linkedTreeMap;
    }

    /**
     * Two objects are equal when their member maps are equal, and hashCode uses the same map,
     * keeping the two consistent.
     */
    @Override
    public final boolean equals(Object obj) {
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

    /**
     * Returns null when no member has that name.
     */
    public final JsonNode getMember(String str) {
        return (JsonNode) this.members.get(str);
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }
}
