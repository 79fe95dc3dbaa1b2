/*
 * Keeps the trip details screen's state in state flows: the trip as a Resource (null until set),
 * the route as map points, a loading flag and the signed-in user. Each of the first three is
 * public both as a MutableStateFlow and as a read-only StateFlow over the same instance.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.gms.maps.model.LatLng
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_data.model.Trip
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist.TripsApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.SessionManager
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails.loadTrip as loadTripPlan

/**
 * State of the trip details screen: the trip plan as it loads, its route and the signed-in user.
 */
class TripDetailsViewModel(currentUser: User) : ViewModel() {
    val orderApi = TripsApi

    val tripState = MutableStateFlow<Resource<Trip>?>(null)
    val polylineState = MutableStateFlow<List<LatLng>>(emptyList())
    val loadingState = MutableStateFlow(false)

    val tripPlanResult: StateFlow<Resource<Trip>?> = tripState
    val tripRoute: StateFlow<List<LatLng>> = polylineState
    val loading: StateFlow<Boolean> = loadingState
    /**
     * No mutable reference to this flow is kept, so it holds the user given to the constructor.
     */
    val user: StateFlow<User> = MutableStateFlow(currentUser)

    fun loadTrip(id: String) {
        // Each call launches a new coroutine in viewModelScope and does not cancel one already
        // running.
        viewModelScope.launch { loadTripPlan(id) }
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            // The user is read once, when the factory builds the view model; !! throws if no one
            // is signed in then.
            initializer { TripDetailsViewModel(SessionManager.currentUser!!) }
        }
    }
}
