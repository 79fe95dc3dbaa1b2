/*
 * Retrofit description of the location-provider endpoints for geocoding, directions and place
 * autocomplete. Paths are relative, so they resolve against the base URL of the Retrofit instance
 * that creates this interface. Each method returns a Call that runs only when it is executed or
 * enqueued.
 */
package com.zaltatia.epod.module_data.remote.maps;

import com.zaltatia.epod.module_data.model.maps.Directions;
import com.zaltatia.epod.module_data.model.maps.PlaceDto;
import com.zaltatia.epod.module_data.model.maps.PlaceIdDto;
import com.zaltatia.epod.module_data.model.maps.PredictionsDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MapsAPI {
    /**
     * Retrofit leaves out any query parameter passed as null, so callers can send only the place
     * id, address or coordinates they have.
     */
    @GET("location-provider/v2/geocode/locations")
    Call<PlaceDto> fetchPlace(@Query("placeId") String placeId, @Query("address") String address,
                              @Query("lat") Double latitude, @Query("long") Double logitude);

    @GET("location-provider/v2/geocode")
    Call<PlaceIdDto> fetchPlaceId(@Query("address") String address);

    @GET("location-provider/v2/directions")
    Call<Directions> fetchDirections(@Query("origin") String origin,
                                     @Query("destination") String destination,
                                     @Query("waypoints") String waypoints);

    @GET("location-provider/v2/place/autocomplete")
    Call<List<PredictionsDto>> fetchAutoComplete(@Query("query") String query,
                                                 @Query("type") String type,
                                                 @Query("country") String country);
}
