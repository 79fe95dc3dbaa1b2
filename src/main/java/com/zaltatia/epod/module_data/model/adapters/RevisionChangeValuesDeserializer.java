/*
 * Gson deserializer that flattens the top level of a JSON object into a string-to-string map and
 * stores it on a new RevisionChangeValues.
 */
package com.zaltatia.epod.module_data.model.adapters;

import com.google.gson.JsonParseException;
import com.zaltatia.epod.module_data.model.RevisionChangeValues;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public class RevisionChangeValuesDeserializer implements JsonDeserializer {

    private static final String TAG = "RevisionChange";

    @Override
    public RevisionChangeValues deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RevisionChangeValues result = new RevisionChangeValues();
        result.values = deserialize(json);
        return result;
    }
    /**
     * Input that is not an object, such as an array, primitive or JSON null, gives a null map
     * rather than an empty one. Each primitive becomes its text through getAsString, so {"weight":
     * 12.5, "done": true} yields weight mapped to "12.5" and done mapped to "true".
     */
    private Map<String, String> deserialize(JsonElement json) {
        if (json instanceof JsonObject) {
            final Iterator<Map.Entry<String, JsonElement>> iterator = json.getAsJsonObject().entrySet().iterator();
            Map<String, String> map = new HashMap<>();
            while (iterator.hasNext()) {
                Map.Entry<String, JsonElement> entry = iterator.next();
                if (entry.getValue() instanceof JsonPrimitive) {
                    map.put(entry.getKey(), entry.getValue().getAsString());
                }
                // A JSON null keeps its key with a null value, which HashMap allows; nested
                // objects and arrays match neither test and are left out of the map.
                if (entry.getValue() instanceof JsonNull) {
                    map.put(entry.getKey(), null);
                }
            }
            return map;
        }
        return null;
    }
}
