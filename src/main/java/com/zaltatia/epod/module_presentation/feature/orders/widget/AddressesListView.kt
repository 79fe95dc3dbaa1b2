/*
 * A RecyclerView that lists address autocomplete suggestions, optionally headed by a
 * current-location row, and emits the address the user taps. setupAdapter installs the adapter and
 * click listener, then asks for a device location; when a fix arrives, onLocationAcquired
 * reverse-looks-up the place and fills both the adapter's current-location row and currentAddress.
 * searchForAddress replaces the suggestion list, cancelling any earlier search first. A tap either
 * reuses currentAddress or fetches the place's components by id, then pushes an Address to
 * chosenAddress. Every coroutine runs in the view tree's lifecycle owner scope, so nothing is
 * launched while no owner is found.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget

import android.content.Context
import android.location.Location
import android.util.AttributeSet
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltatia.epod.module_data.model.maps.AddressComponentDto
import com.zaltatia.epod.module_data.model.maps.AutoCompleteType
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import unnamed.AddressAutoCompleteAdapter
import unnamed.ApiFailure
import unnamed.ApiSuccess
import unnamed.BaseLocationListener
import unnamed.LocationFetcher
import unnamed.MapsRepository

class AddressesListView(
        context: Context,
        attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    private val placeRepository = MapsRepository
    private var searchJob: Job? = null
    /**
     * Holds the place id, its address components and its full address text, in that order. It is
     * set only after a successful location lookup and stays null until then.
     */
    var currentAddress: Triple<String, List<AddressComponentDto>, String>? = null
        private set

    /**
     * Emits each address the user picks from the list.
     */
    val chosenAddress = rx.subjects.PublishSubject.create<Address>()
    /**
     * Emits when the current-location row is tapped before any location lookup has succeeded.
     */
    val currentLocationMissing = rx.subjects.PublishSubject.create<Unit>()

    /**
     * Requests a location fix for CurrentPlaceLocationListener. onDone runs only after a
     * successful place lookup; on timeout or failure it is never called.
     */
    fun getCurrentPlace(onDone: ((Triple<String, List<AddressComponentDto>, String>) -> Unit)?) {
        LocationFetcher(13).requestLocation(1, CurrentPlaceLocationListener(onDone, context))
    }

    fun setupAdapter(withCurrentLocation: Boolean) {
        layoutManager = LinearLayoutManager(context)
        val addressAutoCompleteAdapter = AddressAutoCompleteAdapter(withCurrentLocation)
                .apply { listener = FragmentClickListener() }
        adapter = addressAutoCompleteAdapter
        // Starts the location lookup with no callback, so the current-location row and
        // currentAddress are filled in later.
        getCurrentPlace(null)
    }

    fun searchForAddress(query: String) {

        if (query.isEmpty()) {
            // Cancelling first keeps an in-flight search from refilling the list after it has been
            // cleared.
            searchJob?.cancel()
            // This hard cast assumes setupAdapter has already installed an
            // AddressAutoCompleteAdapter.
            post {
                (adapter as AddressAutoCompleteAdapter).clearItems()
            }

        } else {
            searchJob?.cancel()
            // If the view has no lifecycle owner, searchJob becomes null and no search runs.
            searchJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                val result = placeRepository.searchAutoComplete(query, AutoCompleteType.ADDRESS.type)
                // A newer query may cancel this job while the request is in flight. This throws at
                // that point, so stale results never overwrite newer ones.
                ensureActive()
                when (result) {
                    is ApiSuccess -> (adapter as? AddressAutoCompleteAdapter)
                            ?.apply {
                                val data = result.value
                                // Each suggestion is stored as a placeId-to-text pair. The click
                                // listener reads first as the place id and second as the
                                // description.
                                addresses = data.map { it.placeId to it.getFullText() }
                                notifyDataSetChanged()
                            }
                    is ApiFailure -> {
                        val message = "No addresses found!"
                        Toast.makeText(
                                context,
                                message,
                                Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }


    /**
     * Reverse-looks-up the place at the fix's coordinates. On success it shows the place as the
     * adapter's current-location row and caches it in currentAddress before calling onDone. On
     * failure it only logs, and any earlier currentAddress is kept.
     */
    private suspend fun onLocationAcquired(
            location: Location,
            onDone: ((Triple<String, List<AddressComponentDto>, String>) -> Unit)?
    ) {
        val result =
                placeRepository.searchPlaces(
                        lat = location.latitude,
                        lng = location.longitude
                )

        when (result) {
            is ApiSuccess -> {
                val data = result.value
                (adapter as? AddressAutoCompleteAdapter)?.apply {
                    currentLocationItem = data.id to data.address
                    notifyDataSetChanged()
                }
                val place = Triple(data.id, data.addressComponents, data.address)
                currentAddress = place
                onDone?.invoke(place)
            }
            is ApiFailure -> {
                val error = result.error
                Log.e("AddressesListView", "Place info fetch error: ${error.message}")
            }
        }
    }

    /**
     * Looks up a place by its id and passes its address components to callback. The callback runs
     * only on success, so a failed lookup emits nothing on chosenAddress.
     */
    private suspend fun fetchPlaceInfo(placeId: String, callback: (List<AddressComponentDto>) -> Unit) {
        val result = placeRepository.searchPlaces(query = placeId)

        when (result) {
            is ApiSuccess -> {
                val data = result.value
                callback.invoke(data.addressComponents)
            }
            is ApiFailure -> {
                val error = result.error
                Log.e("AddressesListView", "Place info fetch error: ${error.message}")
            }
        }
    }

    /**
     * The empty timeout and failure handlers mean onDone is never invoked and the current-location
     * row stays unset in those cases.
     */
    private inner class CurrentPlaceLocationListener(
            private val onDone: ((Triple<String, List<AddressComponentDto>, String>) -> Unit)?,
            context: Context
    ) : BaseLocationListener(context) {
        override fun onLocationTimeout() {}

        override fun onLocationFailed() {}

        override fun onLocationResult(location: Location) {
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                this@AddressesListView.onLocationAcquired(location, onDone)
            }
        }
    }

    /**
     * Maps a tapped adapter position to a suggestion. With no current-location item, the position
     * indexes addresses directly. Otherwise position 0 is the current location and every later row
     * is shifted by one.
     */
    private inner class FragmentClickListener : AddressAutoCompleteAdapter.Listener {
        override fun onClick(position: Int) {
            val adapter = adapter as? AddressAutoCompleteAdapter

            adapter?.apply {
                when (currentLocationItem) {
                    null -> {
                        val psAddress = addresses[position]
                        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                            fetchPlaceInfo(
                                    placeId = psAddress.first,
                                    callback = { addressList ->
                                        Address(
                                                desciption = psAddress.second,
                                                placeId = psAddress.first,
                                                addressComponents = addressList)
                                                .also { chosenAddress.onNext(it) }
                                    })
                        }
                    }
                    // With a current location item shown, position 0 is that item
                    else -> when (position) {
                        // This reuses the cached place with no network call. Because apply returns
                        // its receiver, the elvis branch fires only when currentAddress is null.
                        0 -> currentAddress
                                ?.apply {
                                    Address(
                                            desciption = third,
                                            placeId = first,
                                            addressComponents = second)
                                            .also { chosenAddress.onNext(it) }
                                }
                                ?: currentLocationMissing.onNext(Unit)
                        else -> {
                            // The offset skips the current-location row. For example, position 3
                            // maps to addresses[2].
                            val psAddress = addresses[position - 1]
                            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                                fetchPlaceInfo(
                                        placeId = psAddress.first,
                                        callback = {
                                            Address(
                                                    desciption = psAddress.second,
                                                    placeId = psAddress.first,
                                                    addressComponents = it)
                                                    .also { chosenAddress.onNext(it) }
                                        })
                            }
                        }
                    }
                }
            }
        }
    }
}
