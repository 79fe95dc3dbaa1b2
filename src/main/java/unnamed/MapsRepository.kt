package unnamed

import com.zaltatia.epod.module_data.remote.mapRequestCallbackToResult
import com.zaltatia.epod.module_data.model.maps.Directions
import com.zaltatia.epod.module_data.model.maps.PlaceDto
import com.zaltatia.epod.module_data.model.maps.PlaceIdDto
import com.zaltatia.epod.module_data.model.maps.PredictionsDto
import com.zaltatia.epod.module_data.remote.maps.MapsAPI

object MapsRepository {

    // The maps service is created on first use and cached on the API client.
    @JvmField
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
    @JvmField
    val placesClient: ApiCallHandler = ApiCallHandler.lazyInstance.value as ApiCallHandler
    /**
     * Every argument is optional and defaults to null; a null query or coordinate is passed on as
     * null.
     */
    suspend fun searchPlaces(query: String? = null, lat: Double? = null, lng: Double? = null) = mapRequestCallbackToResult<PlaceDto> {
        placesClient.enqueueCall(mapsApi.fetchPlace(query, null, lat, lng), it, false)
    }

    /** Places whose names start with text, of the given kind (AutoCompleteType), in the USA. */
    suspend fun searchAutoComplete(text: String?, type: String?): ValidationResult<List<PredictionsDto>> =
        mapRequestCallbackToResult { placesClient.enqueueCall(mapsApi.fetchAutoComplete(text, type, "USA"), it, false) }

    /** The route from origin to destination through the waypoints ("lat,lng" texts, "|" between waypoints). */
    suspend fun searchDirections(origin: String?, destination: String?, waypoints: String?): ValidationResult<Directions> =
        mapRequestCallbackToResult { placesClient.enqueueCall(mapsApi.fetchDirections(origin, destination, waypoints), it, false) }

    suspend fun searchPlaceIdByAddress(address: String?): ValidationResult<PlaceIdDto> =
        mapRequestCallbackToResult { placesClient.enqueueCall(mapsApi.fetchPlaceId(address), it, false) }
}
