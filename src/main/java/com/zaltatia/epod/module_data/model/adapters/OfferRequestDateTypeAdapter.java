/*
 * Serializes OfferDate through Gson's own adapter for that type, but with null serialization
 * switched on, so null fields are written as JSON null. Deserialization is untouched and goes
 * straight to the delegate.
 */
package com.zaltatia.epod.module_data.model.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.zaltatia.epod.module_data.model.OfferDate;

import java.io.IOException;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class OfferRequestDateTypeAdapter extends TypeAdapter {
    private final TypeAdapter delegate;

    public OfferRequestDateTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter create(Gson gson, TypeToken<T> type) {
            // A null return declines the type and lets Gson keep searching its factory list.
            if (type.getRawType() != OfferDate.class) {
                return null;
            }
            // Asking for the delegate past this factory keeps Gson from handing this same wrapper
            // back and recursing.
            return new OfferRequestDateTypeAdapter(gson.getDelegateAdapter(this, type));
        }
    };

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        write(out, (OfferDate) value);
    }

    @Override
    public OfferDate read(JsonReader in) throws IOException {
        return (OfferDate) delegate.read(in);
    }

    public void write(JsonWriter jsonWriter, OfferDate value) throws IOException {
        final boolean serializeNulls = jsonWriter.getSerializeNulls();
        // The old setting is kept in a local and restored in finally, so the override cannot leak
        // into fields written after the OfferDate, even when the delegate throws.
        jsonWriter.setSerializeNulls(true);
        try {
            delegate.write(jsonWriter, value);
        } finally {
            jsonWriter.setSerializeNulls(serializeNulls);
        }
    }

}
