package unnamed;

import com.google.gson.Gson;
import com.zaltatia.epod.module_data.remote.APIService;
import com.zaltatia.epod.module_data.remote.maps.MapsAPI;
import com.zaltatia.epod.module_domain.auth_manager.AuthStateManager;

import java.lang.ref.WeakReference;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit for the backend (NetworkEnvironment.BASE_URL) on the shared client and Gson.
 * apiService is created from it on first use and cached here; the legacy token manager refreshes
 * sessions through the same service.
 */
public final class RetrofitClient {
    public static RetrofitClient instance;

    public final Retrofit retrofit;
    public APIService apiService;
    /** The location provider's service, made by MapsRepository on first use. */
    public MapsAPI mapsApi;

    public RetrofitClient(OkHttpClient client, Gson gson) {
        NetworkEnvironment.init();
        this.retrofit = new Retrofit.Builder()
                .baseUrl(NetworkEnvironment.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new ResultCallAdapterFactory())
                .build();
        this.apiService = retrofit.create(APIService.class);
        AuthStateManager.Companion.getInstance().set(new WeakReference<>(this.apiService));
    }
}
