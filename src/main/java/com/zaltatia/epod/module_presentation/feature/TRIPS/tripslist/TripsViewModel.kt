/*
 * Holds the trip list screen state. After a remote config fetch succeeds, it loads the current
 * driver's trips and splits them by status into three flows. Those flows are combined with the
 * loading and error flags into one state flow for the UI. Archive and delete send a status change
 * request and reload the list on success. Coroutines run in viewModelScope, while the Rx
 * subscription from init is kept in a composite subscription that is cleared when the ViewModel is
 * cleared.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaltatia.epod.module_data.model.Trip
import com.zaltatia.epod.module_data.remote.CallToResultMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import unnamed.AppProviders
import unnamed.SessionManager
import unnamed.AuthManager
import unnamed.TripsState
import com.zaltatia.epod.module_data.model.BaseResultsResponse
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

class TripsViewModel (
    private val sessionManager: SessionManager,
    userSession: AuthManager,
) : ViewModel() {
    private val tripsApi = TripsApi
    /**
     * Holds the Rx subscription started in init so that onCleared can unsubscribe it.
     */
    private val disposables = CompositeSubscription()

    private val _loadingFlow = MutableStateFlow(false)
    private val _errorFlow = MutableStateFlow<String?>(null)
    private val _busyFlow = MutableStateFlow(false)
    /**
     * Each list stays null until the first successful load and then becomes a list that may be
     * empty, so the UI can tell "not loaded yet" apart from "no trips".
     */
    private val _activeTripsFlow = MutableStateFlow<List<Trip>?>(null)
    private val _completedTripsFlow = MutableStateFlow<List<Trip>?>(null)
    private val _archivedTripsFlow = MutableStateFlow<List<Trip>?>(null)

    /**
     * Any emission on one of the six flows rebuilds the whole state. Until the first combination,
     * the initial state below is exposed, and with WhileSubscribed the upstream runs only while
     * something collects it.
     */
    val state: StateFlow<TripsState> = combine(
        _loadingFlow,
        _errorFlow,
        _busyFlow,
        _activeTripsFlow,
        _completedTripsFlow,
        _archivedTripsFlow,
    ) { loading, error, busy, activeTrips, completedTrips, archivedTrips ->
        TripsState(
            loading,
            error,
            busy,
            activeTrips,
            completedTrips,
            archivedTrips
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        TripsState(
            false,
            null,
            false,
            null,
            null,
            null
        )
    )

    init {
        // Trips are loaded only after the config fetch succeeds; on failure the stack trace is
        // printed and nothing is loaded.
        disposables.add(userSession.fetchRemoteConfig(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadTrips() }, { it.printStackTrace() }))
    }

    /**
     * Loads the trips of the logged in user and emits them sorted by status
     */
    fun loadTrips() {
        viewModelScope.launch {
            // With no current user or no management id, the load ends without touching the loading
            // or error flags.
            val user = sessionManager.currentUser ?: return@launch
            val userId = user.userManagementId ?: return@launch

            _loadingFlow.emit(true)

            CallToResultMapper.mapRequestCallbackToKResult<BaseResultsResponse<Trip>> {
                tripsApi.findAllTripsByDriverId(
                    driverId = userId,
                ).enqueue(it)
            }.onSuccess {
                val trips = it.results
                sortTripsAndEmit(trips)
            }.onFailure {
                // A failure replaces any earlier error message, and a null message sets the error
                // back to null.
                _errorFlow.emit(it.message)
            }

            _loadingFlow.emit(false)
        }
    }

    /**
     * Archives the trip with the given id
     * @param  id the id of the trip to be archived
     */
    fun archiveTrip(id: String) {
        viewModelScope.launch {
            _loadingFlow.emit(true)

            CallToResultMapper.mapRequestCallbackToUnitResult {
                tripsApi.changeStatusOfTrip(
                    tripId = id,
                    tripStatus = TripsApi.TripStatusChangeRequest(is_active = false, status = "ARCHIVED"),
                ).enqueue(it)
            }.onSuccess {
                // On success the list is reloaded in a new coroutine, so the archived trip moves
                // into the archived group.
                loadTrips()
            }.onFailure {
                _errorFlow.emit(it.message)
            }

            _loadingFlow.emit(false)
        }
    }


    /**
     * Marks the trip with the given id as deleted
     * @param  id the id of the trip to be marked as deleted
     */
    fun deleteTrip(id: String) {
        viewModelScope.launch {
            _loadingFlow.emit(true)

            CallToResultMapper.mapRequestCallbackToUnitResult {
                tripsApi.changeStatusOfTrip(
                    tripId = id,
                    tripStatus = TripsApi.TripStatusChangeRequest(is_active = false, status = "DELETED"),
                ).enqueue(it)
            }.onSuccess {
                // If the reloaded trip comes back with status DELETED, it appears in no list,
                // because sortTripsAndEmit keeps only ACTIVE, COMPLETED and ARCHIVED statuses.
                loadTrips()
            }.onFailure {
                _errorFlow.emit(it.message)
            }

            _loadingFlow.emit(false)
        }
    }

    /**
     * Splits the trips by status and emits each group into its own flow
     * @param  trips the list of trips to be sorted and saved in the flows
     */
    private suspend fun sortTripsAndEmit(trips: List<Trip>) {
         // Statuses are compared as strings against the enum names. For trips with statuses
         // ACTIVE, DELETED and ARCHIVED, this emits one active trip, an empty completed list and
         // one archived trip, and the DELETED trip lands in none of them.
         _activeTripsFlow.emit(trips.filter { trip -> trip.status == TripStatus.ACTIVE.name })
         _completedTripsFlow.emit(trips.filter { trip -> trip.status == TripStatus.COMPLETED.name })
         _archivedTripsFlow.emit(trips.filter { trip -> trip.status == TripStatus.ARCHIVED.name })
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribes the config fetch so that a late result cannot call loadTrips on a cleared
        // ViewModel.
        disposables.clear()
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { TripsViewModel(AppProviders.provideAnalytics(), AppProviders.provideAuthManager()) }
        }
    }
}
