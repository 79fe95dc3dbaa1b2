package unnamed

import com.zaltatia.epod.module_data.remote.CallToResultMapper
import com.zaltatia.epod.module_data.remote.maps.MapsAPI

object MapsRepository {

    // The maps service is created on first use and cached on the API client.
    val mapsApi: MapsAPI = AppProviders.provideApiClient().let { client ->
        if (client.mapsApi == null) {
            client.mapsApi = client.retrofit.create(MapsAPI::class.java)
        }
        client.mapsApi!!
    }
    /**
     * Reading the lazy value here forces the handler to be created when this object is first
     * accessed.
     */
    val placesClient: ApiCallHandler = ApiCallHandler.instanceLazy.value as ApiCallHandler
    /**
     * Every argument is optional and defaults to null; a null query or coordinate is passed on as
     * null.
     */
    suspend fun searchPlaces(query: String? = null, lat: Double? = null, lng: Double? = null) = CallToResultMapper.mapRequestCallbackToResult(
        UiActionLambda(
            query,
            lat,
            lng,
            12,
        ),
    )
}
