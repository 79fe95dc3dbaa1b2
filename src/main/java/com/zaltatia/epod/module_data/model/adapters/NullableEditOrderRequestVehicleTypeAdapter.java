/*
 * Wraps Gson's adapter for the nested EditOrderRequest.NullableEditOrderRequestVehicle type so
 * that, when this object is written, its null fields come out as explicit JSON nulls instead of
 * being omitted. Reading is left to the delegate unchanged. The factory below only claims that
 * exact raw type.
 */
package com.zaltatia.epod.module_data.model.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.zaltatia.epod.module_data.model.EditOrderRequest;

import java.io.IOException;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class NullableEditOrderRequestVehicleTypeAdapter extends TypeAdapter {

    private final TypeAdapter delegate;

    public NullableEditOrderRequestVehicleTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter create(Gson gson, TypeToken<T> type) {
            // Only the exact nested class matches; subclasses and every other type get null, so
            // Gson falls back to its other factories.
            if (type.getRawType() != EditOrderRequest.NullableEditOrderRequestVehicle.class) {
                return null;
            }
            return new NullableEditOrderRequestVehicleTypeAdapter(gson.getDelegateAdapter(this, type));
        }
    };

    /**
     * The raw TypeAdapter hands over an Object; the cast sends it to the typed write below and
     * throws ClassCastException for any other class.
     */
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        write(out, (EditOrderRequest.NullableEditOrderRequestVehicle) value);
    }

    @Override
    public EditOrderRequest.NullableEditOrderRequestVehicle read(JsonReader in) throws IOException {
        return (EditOrderRequest.NullableEditOrderRequestVehicle) delegate.read(in);
    }

    public void write(JsonWriter jsonWriter, EditOrderRequest.NullableEditOrderRequestVehicle value) throws IOException {
        // Null serialization is forced on only for the duration of the delegate call, then the
        // previous value is put back in finally, including when writing fails.
        final boolean serializeNulls = jsonWriter.getSerializeNulls();
        jsonWriter.setSerializeNulls(true);
        try {
            delegate.write(jsonWriter, value);
        } finally {
            jsonWriter.setSerializeNulls(serializeNulls);
        }
    }

}
