/*
 * A JsonRecordBase whose string form is just its payload's text.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonRecord extends JsonRecordBase {
    public JsonRecord(JSONObject jSONObject, String str) {
        super(jSONObject, str);
    }

    @Override
    public final String toString() {
        return this.payload.toString();
    }
}
