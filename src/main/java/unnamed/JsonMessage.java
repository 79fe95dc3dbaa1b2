/*
 * Adds a name and a JSON payload to the properties and source kept by BaseJsonMessage.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonMessage extends BaseJsonMessage {
   public final String name;
   public final JSONObject payload;

   public JsonMessage(String name, JSONObject properties, String source, JSONObject payload) {
      super(properties, source);
      this.name = name;
      this.payload = payload;
   }
}
