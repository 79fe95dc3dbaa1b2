package com.zaltatia.epod.module_data.model.adapters;

import com.google.gson.JsonParseException;
import com.zaltatia.epod.module_data.model.RevisionChangeValues;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.C80;
import unnamed.G80;
import unnamed.o80;
import unnamed.p80;
import unnamed.r80;
import unnamed.z80;

/**
 * Builds RevisionChangeValues.values as a flat key-to-string map.
 */
public class RevisionChangeValuesDeserializer implements p80 {

    private static final String TAG = "RevisionChange";

    @Override
    public RevisionChangeValues deserialize(r80 json, Type typeOfT, o80 context) throws JsonParseException {
        RevisionChangeValues result = new RevisionChangeValues();
        result.values = deserialize(json);
        return result;
    }
    /**
     * Non-C80 input gives a null map. G80 values keep their e() text and z80 values map to null.
     * Any other value kind is dropped. HashMap keeps no key order.
     */
    private Map<String, String> deserialize(r80 json) {
        if (json instanceof C80) {
            final Iterator<Map.Entry<String, r80>> iterator = json.a().c.entrySet().iterator();
            Map<String, String> map = new HashMap<>();
            while (iterator.hasNext()) {
                Map.Entry<String, r80> entry = iterator.next();
                if (entry.getValue() instanceof G80) {
                    map.put(entry.getKey(), entry.getValue().e());
                }
                if (entry.getValue() instanceof z80) {
                    map.put(entry.getKey(), null);
                }
            }
            return map;
        }
        return null;
    }
}
