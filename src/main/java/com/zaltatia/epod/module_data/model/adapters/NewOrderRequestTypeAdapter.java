/*
 * Gson factory and adapter that write NewOrderRequest with its null fields present as JSON null,
 * while reading passes straight through to Gson's own adapter for the type. The factory has to be
 * registered on the Gson builder; it wraps the adapter Gson would otherwise use.
 */
package com.zaltatia.epod.module_data.model.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.zaltatia.epod.module_data.model.NewOrderRequest;

import java.io.IOException;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class NewOrderRequestTypeAdapter extends TypeAdapter {

    private final TypeAdapter delegate;

    public NewOrderRequestTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson this factory does not handle the type, so Gson moves on to
            // the next factory.
            if (type.getRawType() != NewOrderRequest.class) {
                return null;
            }
            // getDelegateAdapter skips this factory, so the wrapper gets the next adapter rather
            // than a copy of itself, which avoids endless recursion.
            return new NewOrderRequestTypeAdapter(gson.getDelegateAdapter(this, type));
        }
    };
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        write(out, (NewOrderRequest) value);
    }

    @Override
    public NewOrderRequest read(JsonReader in) throws IOException {
        return (NewOrderRequest) delegate.read(in);
    }

    public void write(JsonWriter jsonWriter, NewOrderRequest value) throws IOException {
        // The writer's own setting is saved here and restored in finally even if the delegate
        // throws, so anything written after this object keeps the caller's null handling.
        final boolean serializeNulls = jsonWriter.getSerializeNulls();
        jsonWriter.setSerializeNulls(true);
        try {
            delegate.write(jsonWriter, value);
        } finally {
            jsonWriter.setSerializeNulls(serializeNulls);
        }
    }

}
