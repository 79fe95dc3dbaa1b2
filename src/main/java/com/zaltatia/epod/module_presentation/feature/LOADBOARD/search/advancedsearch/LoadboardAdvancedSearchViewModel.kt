/*
 * Holds the filter choices of a loadboard advanced search form in fourteen private mutable flows,
 * each written by its own UI action, and merges them with combine into one read-only
 * LoadboardAdvancedSearchState exposed through stateIn. The UI observes state and calls the
 * setters, which each launch on viewModelScope and replace one flow's value, so every change
 * re-emits a full snapshot. Typing a shipper term can also start a remote lookup through
 * LoadboardApi.searchShippers, wrapped by CallToResultMapper, whose results feed the autocomplete
 * list. clearState puts every flow back to the same defaults that stateIn uses as its initial
 * value.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaltatia.epod.module_data.model.Shipper
import com.zaltatia.epod.module_data.remote.CallToResultMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.OrderApi
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardApi
import unnamed.ListResponseDto
import kotlinx.coroutines.flow.StateFlow
import unnamed.LoadboardAdvancedSearchState

class LoadboardAdvancedSearchViewModel : ViewModel() {
    private val orderApi: OrderApi = OrderApi.INSTANCE
    // region PRIVATE STATE
    private val dateAndTime: MutableStateFlow<LoadboardAdvancedSearchViewState.DateAndTime> =
        MutableStateFlow(LoadboardAdvancedSearchViewState.DateAndTime.NONE)

    private val trailerType: MutableStateFlow<LoadboardAdvancedSearchViewState.TrailerType> =
        MutableStateFlow(LoadboardAdvancedSearchViewState.TrailerType.ALL)

    private val condition: MutableStateFlow<LoadboardAdvancedSearchViewState.Condition> =
        MutableStateFlow(LoadboardAdvancedSearchViewState.Condition.ALL)

    private val vehicleTypes: MutableStateFlow<List<LoadboardAdvancedSearchViewState.VehicleType>> =
        MutableStateFlow(emptyList())

    /**
     * The default of 1 is repeated in the state's initialValue and in clearState, so all three
     * must change together.
     */
    private val minVehicles: MutableStateFlow<Int> = MutableStateFlow(1)

    /**
     * The upper default of 12 is likewise repeated in initialValue and clearState.
     */
    private val maxVehicles: MutableStateFlow<Int> = MutableStateFlow(12)

    private val paymentTerms: MutableStateFlow<LoadboardAdvancedSearchViewState.PaymentTerms> =
        MutableStateFlow(LoadboardAdvancedSearchViewState.PaymentTerms.ALL)

    /**
     * Kept as the raw text the user typed; nothing in this class parses it into a number.
     */
    private val carrierPayMin: MutableStateFlow<String> =
        MutableStateFlow("")

    private val minDolarMilePerCar: MutableStateFlow<String> =
        MutableStateFlow("")

    private val showOnlyPrivateLoads: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val shippersVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val shipperSearchTerm: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * A Set, so selecting the same Shipper twice leaves only one entry.
     */
    private val selectedShippers: MutableStateFlow<Set<Shipper>> = MutableStateFlow(emptySet())

    /**
     * Autocomplete list filled only by onShipperSearchTermChanged and emptied when the term
     * becomes empty or on clearState.
     */
    private val shipperSearchResults: MutableStateFlow<List<Shipper>> = MutableStateFlow(listOf())
    // endregion
    // region PUBLIC IMMUTABLE STATE
    val state: StateFlow<LoadboardAdvancedSearchState> = combine(
        dateAndTime,
        trailerType,
        condition,
        vehicleTypes,
        minVehicles,
        maxVehicles,
        paymentTerms,
        carrierPayMin,
        minDolarMilePerCar,
        showOnlyPrivateLoads,
        shippersVisible,
        shipperSearchTerm,
        selectedShippers,
        shipperSearchResults,
    ) { array ->
        LoadboardAdvancedSearchState(
            dateAndTime = array[0] as LoadboardAdvancedSearchViewState.DateAndTime,
            trailerType = array[1] as LoadboardAdvancedSearchViewState.TrailerType,
            condition = array[2] as LoadboardAdvancedSearchViewState.Condition,
            vehicleTypes = array[3] as List<LoadboardAdvancedSearchViewState.VehicleType>,
            minVehicles = array[4] as Int,
            maxVehicles = array[5] as Int,
            paymentTerms = array[6] as LoadboardAdvancedSearchViewState.PaymentTerms,
            carrierPay = array[7] as String,
            minDollarMilePerCar = array[8] as String,
            showOnlyPrivateLoads = array[9] as Boolean,
            showSelectShippers = array[10] as Boolean,
            shipperSearchTerm = array[11] as String,
            selectedShippers = array[12] as Set<Shipper>,
            shippersAutoComplete = array[13] as List<Shipper>,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = LoadboardAdvancedSearchState(
            dateAndTime = LoadboardAdvancedSearchViewState.DateAndTime.NONE,
            trailerType = LoadboardAdvancedSearchViewState.TrailerType.ALL,
            condition = LoadboardAdvancedSearchViewState.Condition.ALL,
            vehicleTypes = emptyList(),
            minVehicles = 1,
            maxVehicles = 12,
            paymentTerms = LoadboardAdvancedSearchViewState.PaymentTerms.ALL,
            carrierPay = "",
            minDollarMilePerCar = "",
            showOnlyPrivateLoads = false,
            showSelectShippers = false,
            shipperSearchTerm = "",
            selectedShippers = emptySet(),
            shippersAutoComplete = emptyList(),
        )
    )
    // endregion
    // region UI ACTIONS
    fun selectShippersVisible(visible: Boolean) {
        // viewModelScope runs on Dispatchers.Main.immediate, so when called from the main thread
        // this write happens before the call returns.
        viewModelScope.launch {
            shippersVisible.value = visible
        }
    }

    /**
     * The parameter shadows the property of the same name, so the this@ qualifier is needed to
     * reach the flow instead of the argument.
     */
    fun setDateAndTime(dateAndTime: LoadboardAdvancedSearchViewState.DateAndTime) {
        viewModelScope.launch {
            this@LoadboardAdvancedSearchViewModel.dateAndTime.value = dateAndTime
        }
    }

    fun setTrailerType(trailerType: LoadboardAdvancedSearchViewState.TrailerType) {
        viewModelScope.launch {
            this@LoadboardAdvancedSearchViewModel.trailerType.value = trailerType
        }
    }

    fun setCondition(condition: LoadboardAdvancedSearchViewState.Condition) {
        viewModelScope.launch {
            this@LoadboardAdvancedSearchViewModel.condition.value = condition
        }
    }

    /**
     * Replaces the whole selection with the given list rather than adding one vehicle type to it.
     */
    fun setVehicleType(vehicleType: List<LoadboardAdvancedSearchViewState.VehicleType>) {
        viewModelScope.launch {
            vehicleTypes.value = vehicleType
        }
    }

    fun setMinVehicles(minVehicles: Int) {
        viewModelScope.launch {
            this@LoadboardAdvancedSearchViewModel.minVehicles.value = minVehicles
        }
    }

    fun setMaxVehicles(maxVehicles: Int) {
        viewModelScope.launch {
            this@LoadboardAdvancedSearchViewModel.maxVehicles.value = maxVehicles
        }
    }

    fun setPaymentTerms(paymentTerms: LoadboardAdvancedSearchViewState.PaymentTerms) {
        viewModelScope.launch {
            this@LoadboardAdvancedSearchViewModel.paymentTerms.value = paymentTerms
        }
    }

    fun setCarrierPayMin(carrierPayMin: String) {
        viewModelScope.launch {
            this@LoadboardAdvancedSearchViewModel.carrierPayMin.value = carrierPayMin
        }
    }

    /**
     * Stored as typed, like carrierPayMin, with no parsing or validation here.
     */
    fun setMinDolarMilePerCar(minDolarMilePerCar: String) {
        viewModelScope.launch {
            this@LoadboardAdvancedSearchViewModel.minDolarMilePerCar.value = minDolarMilePerCar
        }
    }

    fun showOnlyPrivateLoads(state: Boolean) {
        viewModelScope.launch {
            showOnlyPrivateLoads.value = state
        }
    }

    /**
     * Replaces the whole selection with the given set.
     */
    fun onShippersSelected(shippers: Set<Shipper>) {
        viewModelScope.launch {
            selectedShippers.value = shippers
        }
    }

    fun onShipperSearchTermChanged(shipperTerm: String) {
        viewModelScope.launch {
            // Read before the overwrite below, since it is the only way to tell whether the term
            // actually changed.
            val oldShipperTerm = shipperSearchTerm.value
            shipperSearchTerm.value = shipperTerm
            // An empty term clears the autocomplete list at once and never sends a request.
            if (shipperTerm.isEmpty()) {
                shipperSearchResults.value = emptyList()
                return@launch
            }
            // Skips the request when the term is unchanged or shorter than three characters; for
            // example, going from "abc" to "ab" sends nothing and leaves the "abc" results in
            // place, while "abcd" sends a new search.
            if ((oldShipperTerm == shipperTerm) || shipperTerm.length < 3)
                return@launch
            // The callback-based request is turned into a suspending result; getOrNull makes a
            // failed call yield null, so on failure or missing results the old list is kept
            // unchanged.
            CallToResultMapper.mapRequestCallbackToKResult<ListResponseDto<Shipper>>(
                {
                    // The second argument is the callback that CallToResultMapper supplies to
                    // receive the response.
                    LoadboardApi.searchShippers(
                        shipperTerm,
                        it
                    )
                }
            ).getOrNull()?.results?.also {
                // the term may have changed or been cleared while the request was running
                if (shipperSearchTerm.value == shipperTerm)
                    shipperSearchResults.value = it
            }
        }
    }

    /**
     * Every value here must match the initialValue given to stateIn, so that after a reset the
     * combined state equals a freshly opened form.
     */
    fun clearState() {
        viewModelScope.launch {
            dateAndTime.value = LoadboardAdvancedSearchViewState.DateAndTime.NONE
            trailerType.value = LoadboardAdvancedSearchViewState.TrailerType.ALL
            condition.value = LoadboardAdvancedSearchViewState.Condition.ALL
            vehicleTypes.value = emptyList()
            minVehicles.value = 1
            maxVehicles.value = 12
            paymentTerms.value = LoadboardAdvancedSearchViewState.PaymentTerms.ALL
            carrierPayMin.value = ""
            minDolarMilePerCar.value = ""
            showOnlyPrivateLoads.value = false
            shippersVisible.value = false
            shipperSearchTerm.value = ""
            selectedShippers.value = emptySet()
            // All fourteen writes happen in one coroutine, but combine may still emit intermediate
            // snapshots between them.
            shipperSearchResults.value = emptyList()
        }
    }
    // endregion
}
