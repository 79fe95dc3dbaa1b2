package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zaltatia.epod.module_data.model.RevisionChangeValues;
import com.zaltatia.epod.module_data.model.adapters.NewOrderRequestExclusionStrategy;
import com.zaltatia.epod.module_data.model.adapters.NewOrderRequestTypeAdapter;
import com.zaltatia.epod.module_data.model.adapters.NullableEditOrderRequestVehicleTypeAdapter;
import com.zaltatia.epod.module_data.model.adapters.OfferRequestDateTypeAdapter;
import com.zaltatia.epod.module_data.model.adapters.RevisionChangeValuesDeserializer;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's Gson instances, made on first use. lazyGson reads and writes the backend's JSON: the
 * request bodies that send explicit nulls, the order request's one-time field filter and the
 * revision values' flat map. lazyDefaultGson is a plain Gson for local data.
 */
public final class GsonProvider {
    public static final Lazy<Gson> lazyGson = LazyKt.lazy(GsonProvider::createApiGson);
    public static final Lazy<Gson> lazyDefaultGson = LazyKt.lazy(Gson::new);

    private GsonProvider() {
    }

    private static Gson createApiGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(NewOrderRequestTypeAdapter.FACTORY)
                .registerTypeAdapterFactory(NullableEditOrderRequestVehicleTypeAdapter.FACTORY)
                .registerTypeAdapterFactory(OfferRequestDateTypeAdapter.FACTORY)
                .registerTypeAdapter(RevisionChangeValues.class, new RevisionChangeValuesDeserializer())
                .addSerializationExclusionStrategy(new NewOrderRequestExclusionStrategy())
                .create();
    }
}
