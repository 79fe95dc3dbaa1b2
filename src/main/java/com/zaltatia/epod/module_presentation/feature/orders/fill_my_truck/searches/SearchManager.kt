/*
 * Keeps one current load-board search: it sends search requests to the server, caches the returned
 * search as JSON in shared preferences, and reads that cached copy back to run, check, remove or
 * open the search. Each network call goes through OrderApi.executor with an ApiCallback whose
 * onError passes only the exception message on. Success handlers update the preference cache
 * before they call the caller's callback. Because getSavedSearch reads preferences on each use,
 * saveSearch or getAvailableSavedSearch must cache a search first, or executeCurrentSearch and
 * showLoadboard do nothing. A companion flag records that a search was just saved and clears
 * itself when first read.
 */
package com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.searches

import android.content.Context
import com.google.gson.Gson
import com.zaltatia.epod.module_data.model.AddressInfo
import com.zaltatia.epod.module_data.remote.ApiException
import retrofit2.Call
import com.google.gson.annotations.SerializedName
import unnamed.ApiCallback
import unnamed.AppProviders
import unnamed.AppUtils2
import unnamed.KotlinUnit
import unnamed.Logger2
import unnamed.OrderApi
import unnamed.PrefsManager
import unnamed.AuthManager

/**
 * Network calls go through the static OrderApi members. The preference manager supplies both the
 * SharedPreferences store and the Gson used for the cached search. The auth manager is read only
 * in showLoadboard, for the access token.
 */
class SearchManager constructor(
    private val removeDataSource: OrderApi,
    private val userPreferencesManager: PrefsManager,
    private val sessionManager: AuthManager
) {

    /**
     * Used only to turn the untyped server result into a SavedSearch in getAvailableSavedSearch;
     * preference storage uses userPreferencesManager.gson instead.
     */
    private val gson: Gson = AppProviders.provideGson()

    companion object {
        fun get() = SearchManager(
            OrderApi.INSTANCE,
            AppProviders.provideLogger(),
            AppProviders.provideAuthManager()
        )

        // The flag lives in the companion object, so every SearchManager instance shares it;
        // saveSearch sets it to true.
        private var newSearchJustMade: Boolean = false

        // reading the flag also resets it
        @JvmStatic
        fun isNewSearchJustMade(): Boolean {
            // also returns the value read before the reset, so only one caller sees true: after a
            // save, the first call returns true and the second returns false.
            return newSearchJustMade.also {
                newSearchJustMade = false
            }
        }

        @JvmStatic
        fun setNewSearchJustMade(value: Boolean) {
            newSearchJustMade = value
        }
    }

    /**
     * Matching ignores case, so "SUV" gives 5. An unknown or null name gives null, which becomes a
     * null element in executeCurrentSearch's list.
     */
    private fun getVehicleTypeAsInt(type: String?): Int? {
        return when (type?.lowercase()) {
            "sedan" -> 1
            "motorcycle" -> 3
            "suv" -> 5
            "pickup" -> 4
            "mini-van" -> 2
            "van" -> 6
            else -> null
        }
    }

    /**
     * Gson serializes this as the request body using the SerializedName keys. name and isTemporary
     * are vals with fixed values, so every save is sent as temporary under the same name.
     */
    class SearchSaveRequest {
        /** Boolean if notification are enabled for this search */
        @SerializedName("push_notification")
        var toSentPushNotification: Boolean = false

        @SerializedName("email_notification")
        var toSentEmailNotification: Boolean = false
        @SerializedName("name")
        val name: String = "EPOD Saved Search"

        @SerializedName("temporary")
        val isTemporary: Boolean = true

        @SerializedName("query_params")
        var params: Params? = null

        /**
         * SavedSearch also uses this class for query_params, so these keys shape both the request
         * and the cached search.
         */
        class Params {

            @SerializedName("trailerType")
            var trailerType: String? = null

            @SerializedName("vehicleCondition")
            var vehicleCondition: String = "operable"

            /** Vehicle type string list or null */
            @SerializedName("vehicleAutoTypes")
            var vehicleTypes: List<String>? = null

            /** number of open spaces in the trailer */
            @SerializedName("maxNumberOfVehicles")
            var numberOfSlots: Int? = null

            /**
             * Each map is keyed by display name and maps to an inner map of name, range and id, as
             * built by addressInfoToSearchLocation; readers use only the first entry.
             */
            @SerializedName("pickupCities")
            var pickupLocation: Map<String, Any>? = null

            @SerializedName("deliveryCities")
            var deliveryLocation: Map<String, Any>? = null
        }

        companion object {
            /** Returns a map of the location name to its name, range and place id */
            fun addressInfoToSearchLocation(
                addressInfo: AddressInfo?,
                range: Int? = null
            ): HashMap<String, Any> {
                // A null address gives an empty map rather than null, so readers later find no
                // first entry.
                if (addressInfo == null) return hashMapOf()
                val name = "${addressInfo.city}, ${addressInfo.state}"
                // For example, city "Austin", state "TX" and range 50 give {"Austin, TX": {"name":
                // "Austin, TX", "range": "50", "id": placeId}}. Without a range, "100" is used,
                // and the range is always stored as a string.
                return hashMapOf(
                    name to hashMapOf(
                        "name" to name, "range" to (range?.toString() ?: "100"), "id" to addressInfo.placeId
                    )
                )
            }
        }
    }

    /**
     * The property names match the JSON keys directly. Gson fills this class both from server
     * results and from the JSON cached in preferences.
     */
    class SavedSearch(
        val expiration_time: String,
        val update_time: String,
        val create_time: String,

        val name: String,

        val push_notification: Boolean,
        val web_notification: Boolean,
        val email_notification: Boolean,
        val query_params: SearchSaveRequest.Params,

        val id: String,
        val url: String
    )

    /** Dynamically checks if a temp search saved or not by checking current saved search */
    fun checkIfTempSearchExists(onExists: (Boolean) -> Unit) {
        /**
         * A cached search answers true with no network call. Otherwise the server is asked, and a
         * search it returns is also cached as a side effect.
         */
        if (getSavedSearch() != null) {
            onExists(true)
            return
        }
        getAvailableSavedSearch(
            onDone = onExists.onTempSearchCheckResult(),
            onErrorCallback = onExists.onTempSearchCheckFailed(),
        )
    }

    fun executeCurrentSearch(
        onDone: (Int?) -> Unit,
        onErrorCallback: (String?) -> Unit
    ) {
        // With no cached search, neither callback is ever invoked.
        if (getSavedSearch() == null) return

        // Each type name becomes its numeric code as a string; unknown names become null entries.
        val vehTypes = getSavedSearch()?.query_params?.vehicleTypes?.map {
            getVehicleTypeAsInt(it)?.toString()
        }?.toList()

        // The pickup and delivery arguments each take the first entry's key (the display name) and
        // its inner map values joined with "|" in that map's iteration order. Trailer "open" maps
        // to "False" and "closed" to "True". Only condition "operable" maps to "True"; any other
        // value sends null.
        val call: Call<Map<String, Any>> = OrderApi.apiService.executeCurrentSavedSearch(
            getSavedSearch()?.query_params?.pickupLocation?.entries?.firstOrNull()?.key, // City
            getSavedSearch()?.query_params?.pickupLocation?.entries?.firstOrNull()?.value?.let { it as? Map<*, *> }?.values?.joinToString("|"),
            getSavedSearch()?.query_params?.deliveryLocation?.entries?.firstOrNull()?.key, // City
            getSavedSearch()?.query_params?.deliveryLocation?.entries?.firstOrNull()?.value?.let { it as? Map<*, *> }?.values?.joinToString("|"),
            when (getSavedSearch()?.query_params?.trailerType?.lowercase()) {
                "open" -> "False"
                "closed" -> "True"
                else -> null
            },
            when (getSavedSearch()?.query_params?.vehicleCondition) {
                "operable" -> "True"
                else -> null
            },
            vehTypes,
            getSavedSearch()?.query_params?.numberOfSlots?.toString()
        )
        OrderApi.executor.enqueueCall(call, object : ApiCallback<Map<String, Any>> {
            override fun onError(error: ApiException) {
                onErrorCallback(error.message)
            }

            override fun onSuccess(data: Map<String, Any>) {
                // Gson parses numbers in untyped maps as Double, hence the cast; a missing or
                // non-numeric count yields null.
                val count = data["count"]?.let { it as? Double }?.toInt()
                onDone(count)
            }
        }, false)
    }

    fun getAvailableSavedSearch(
        onDone: (SavedSearch?) -> Unit,
        onErrorCallback: (String?) -> Unit
    ) {
        val call: Call<Any> = OrderApi.apiService.availableSavedSearch()
        OrderApi.executor.enqueueCall(call, object : ApiCallback<Any> {
            override fun onError(error: ApiException) {
                onErrorCallback(error.message)
            }

            override fun onSuccess(data: Any) {
                // Expects the response body to be an object that holds a "results" list.
                val results = (data as Map<*, *>)["results"] as List<*>

                // empty results mean no saved search
                if (results.isEmpty()) return onDone(null)

                // convert the first item in results to SavedSearch object
                val searchJson = gson.toJson(results.first())
                // Serializing and parsing again turns the untyped map into a SavedSearch. Only the
                // first result is used.
                val search = gson.fromJson(searchJson, SavedSearch::class.java)

                // save on local prefs as current
                setSavedSearch(search)

                // return current search saved
                onDone(search)
            }
        }, false)
    }

    /**
     * Parses the preference JSON again on every call; returns null when nothing is stored.
     */
    fun getSavedSearch(): SavedSearch? {
        // get search from local prefs
        val searchJson =
            userPreferencesManager.prefs.getString("PREF_CURRENT_SAVED_SEARCH", null)
                ?: return null

        // return current search saved as a SavedSearch object
        return userPreferencesManager.gson.fromJson(searchJson, SavedSearch::class.java)
    }

    fun removeCurrentSearch(onDone: () -> Unit, onErrorCallback: (String?) -> Unit) {
        // Without a cached id there is nothing to delete on the server, so the cache is cleared
        // and onDone runs at once.
        getSavedSearch()?.id ?: run {
            // clear the current search saved
            setSavedSearch(null)
            onDone()
            return
        }

        // remove temp search from server
        val call: Call<KotlinUnit> = OrderApi.apiService.removeCurrentSavedSearch(getSavedSearch()?.id)
        // The cache is cleared on both success and error, so afterwards getSavedSearch returns
        // null either way.
        OrderApi.executor.enqueueCall(call,
            object : ApiCallback<KotlinUnit> {
                override fun onError(error: ApiException) {
                    // clear the current search saved always
                    setSavedSearch(null)

                    onErrorCallback(error.message)
                }

                override fun onSuccess(data: KotlinUnit) {
                    // clear the current search saved
                    setSavedSearch(null)

                    // return operation done
                    onDone()
                }
            }, true)
    }

    fun saveSearch(
        searchSaveRequest: SearchSaveRequest,
        onDone: () -> Unit,
        onErrorCallback: (String?) -> Unit
    ) {
        // The server's response, not the request, becomes the cached search, so its id is what
        // removeCurrentSearch later deletes.
        val call: Call<SavedSearch> = OrderApi.apiService.saveSearch(searchSaveRequest)
        OrderApi.executor.enqueueCall(call, object : ApiCallback<SavedSearch> {
            override fun onError(error: ApiException) {
                onErrorCallback(error.message)
            }

            override fun onSuccess(data: SavedSearch) {
                // save requested search for later checks
                setSavedSearch(data)

                // set flag for first time load by search
                setNewSearchJustMade(true)

                // indicate done
                onDone()
            }
        }, false)
    }

    /**
     * apply() writes to disk in the background but updates the in-memory preferences at once, so a
     * following getSavedSearch sees the change.
     */
    fun setSavedSearch(search: SavedSearch?) {
        // remove if search null
        if (search == null) {
            userPreferencesManager.prefs.edit().remove("PREF_CURRENT_SAVED_SEARCH").apply()
            return
        }

        // save search as string into prefs
        userPreferencesManager.prefs.edit().putString(
            "PREF_CURRENT_SAVED_SEARCH", userPreferencesManager.gson.toJson(search)
        ).apply()
    }

    // #####################################################################
    // ###################### CALLBACKS REG ################################
    // #####################################################################

    private fun ((Boolean) -> Unit).onTempSearchCheckResult() =
        { resultObject: SavedSearch? ->
            invoke(
                resultObject != null // null check only to know if exists or not
            )
        }

    /**
     * To the caller, an error counts the same as having no temp search; the error message is also
     * logged under the given tag.
     */
    private fun ((Boolean) -> Unit).onTempSearchCheckFailed() =
        { errorMessage: String? ->
            invoke(false)
            Logger2.log(
                "RollbarException", IllegalStateException(
                    "Error checking available temp search: $errorMessage"
                ).message
            )
        }

    /**Show load board */
    fun showLoadboard(context: Context) {
        // With no cached search, no URL is opened.
        if (getSavedSearch() == null) return

        val list = ArrayList<String>()

        // Reads the inner map by key, giving "pickupCities=id|range|name"; executeCurrentSearch
        // instead joins the values in map order.
        val pickup = getSavedSearch()?.query_params?.let { it.pickupLocation?.entries?.firstOrNull()?.value }?.let { it as? Map<*, *> }
        if(pickup != null) list.add("pickupCities=${pickup["id"]}|${pickup["range"]}|${pickup["name"]}")

        val delivery = getSavedSearch()?.query_params?.let { it.deliveryLocation?.entries?.firstOrNull()?.value }?.let { it as? Map<*, *> }
        if(delivery != null) list.add("deliveryCities=${delivery["id"]}|${delivery["range"]}|${delivery["name"]}")

        getSavedSearch()?.query_params?.let { it.trailerType }?.let { list.add("trailerType=$it") }
        // Any condition other than "inoperable" is passed on, including the default "operable".
        getSavedSearch()?.query_params?.let { it.vehicleCondition }?.takeIf {
            it != "inoperable"
        }?.let { list.add("vehicleCondition=$it") }

        // Adds one vehicleAutoTypes parameter per type and uses the names, not the numeric codes.
        getSavedSearch()?.query_params?.let { it.vehicleTypes }?.filterNotNull()?.forEach {
            list.add("vehicleAutoTypes=$it")
        }

        getSavedSearch()?.query_params?.let { it.numberOfSlots }?.let {
            list.add("maxNumberOfVehicles=$it")
        }

        // Example: "/app/loadboard/postings/?pickupCities=P1|100|Austin, TX&trailerType=open".
        val args = "/app/loadboard/postings/?" + list.joinToString("&")

        val temp = "https://loadboard.example/api/".removePrefix("https://").removeSuffix("/api/")
        // Percent-encodes only these characters, one character at a time, so the whole path and
        // query travel as the single next parameter; "Austin, TX" becomes "Austin%2C%20TX".
        val encodeMap = mapOf('&' to "%26", ',' to "%2C", '/' to "%2F", '?' to "%3F", '|' to "%7C", ' ' to "%20")
        // The access token, with any "Bearer " prefix removed, is placed in the path before the
        // encoded next parameter.
        val url = "https://${temp}/oauth2/convert_to_session/${sessionManager.syncManager.getAccessToken()?.removePrefix("Bearer ")}/?next=${args.map { encodeMap[it] ?: it }.joinToString("")}"
        AppUtils2.openUrl(context, url)
    }
}
