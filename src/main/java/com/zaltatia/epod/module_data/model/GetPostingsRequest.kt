/*
 * Builds the parcelable query for loadboard posting searches from the search screens' state. A
 * simple search fills the pickup and delivery city, place-id range and state fields, while any
 * other search type fills the route origin, destination, detour offset and waypoints instead. The
 * advanced builder first runs that location conversion, then copies in the vehicle count, ship
 * window, trailer, condition, vehicle type, payment, pay and shipper filters. Sort order is
 * applied last through withOrdering, which returns a copy with only the ordering changed.
 */
package com.zaltatia.epod.module_data.model

import android.os.Parcelable
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch.LoadboardAdvancedSearchViewState
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.SortOptions
import kotlinx.parcelize.Parcelize
import unnamed.LoadboardAdvancedSearchState
import unnamed.LoadboardSearchState
import unnamed.LocationDestination
import unnamed.MoneyConverter
import unnamed.RegionFieldData
import unnamed.StateFieldData

/**
 * Every field has a default, so a request built with no arguments has no location filters, a
 * vehicle range of 1 to 12, a limit of 10000 and no private-only restriction. The builders below
 * use null for an "ALL" choice.
 */
@Parcelize
data class GetPostingsRequest(
    val routeOriginLocation: String? = null,
    val routeDestinationLocation: String? = null,
    val routeOffset: Int? = null,
    val routeWaypoint: List<String>? = null,
    val pickupCity: String? = null,
    val pickupRange: String? = null,
    val deliveryCity: String? = null,
    val deliveryRange: String? = null,
    val pickupState: List<String>? = null,
    val deliveryState: List<String>? = null,
    val numberVehicles: Int = 1,
    val maxNumberVehicles: Int = 12,
    val limit: Int? = 10000,
    val shipWithin: Int? = null,
    val enclosedTrailer: Boolean? = null,
    val operable: Boolean? = null,
    val vehicleTypes: List<Int>? = null,
    val paymentTerms: String? = null,
    val totalCarrierPay: Double? = null,
    val pricePerMile: Double? = null,
    val ordering: String? = null,
    val privateOnly: Boolean = false,
    val shippers: Set<Shipper> = setOf(),
) : Parcelable {

    companion object {

        /**
         * Branches on searchType. When detourMiles is given, it overrides the state's detour only
         * in the pickup range string.
         */
        fun fromSearchViewState(vs: LoadboardSearchState, detourMiles: Int? = null): GetPostingsRequest {
            return when (vs.searchType) {
                LoadboardSearchViewState.SearchType.SIMPLE -> {
                    val origin = vs.origin
                    val destination = vs.destination
                    // Origin and destination may each be a place, a single state or a region, and
                    // each field is set only for the matching kind. A place gives its name plus a
                    // "place_id:<id>|<miles>" range, so id X with 25 miles gives "place_id:X|25".
                    // A state gives a one-item uppercase abbreviation list, and a region gives all
                    // of its states' abbreviations.
                    GetPostingsRequest(
                        pickupCity = (origin as? LocationDestination)?.name,
                        pickupRange = (origin as? LocationDestination)?.placeId?.let { "place_id:$it|${detourMiles ?: vs.detourMiles}" },
                        pickupState = (origin as? StateFieldData)?.state?.abbr?.uppercase()?.let { listOf(it) }
                            ?: ((origin as? RegionFieldData)?.region?.second as? List<*>)?.map { (it as LoadboardSearchViewState.FieldData.State).abbr.uppercase() },
                        deliveryCity = (destination as? LocationDestination)?.name,
                        deliveryRange = (destination as? LocationDestination)?.placeId?.let { "place_id:$it|${vs.detourMiles}" },
                        deliveryState = (destination as? StateFieldData)?.state?.abbr?.uppercase()?.let { listOf(it) }
                            ?: ((destination as? RegionFieldData)?.region?.second as? List<*>)?.map { (it as LoadboardSearchViewState.FieldData.State).abbr.uppercase() }
                    )
                }
                else -> {
                    val origin = vs.origin
                    val destination = vs.destination
                    val waypoints = vs.waypoints
                    // Route mode sends bare "place_id:<id>" strings without miles and carries the
                    // detour separately as routeOffset. Waypoints that are not places, or that
                    // lack a place id, are dropped, and an empty result becomes null rather than
                    // an empty list.
                    GetPostingsRequest(
                        routeOriginLocation = (origin as? LocationDestination)?.placeId?.let { "place_id:$it" },
                        routeDestinationLocation = (destination as? LocationDestination)?.placeId?.let { "place_id:$it" },
                        routeOffset = vs.detourMiles,
                        routeWaypoint = waypoints
                            .filterIsInstance<LocationDestination>()
                            .mapNotNull { waypoint ->
                                waypoint.placeId?.let { "place_id:$it" }
                            }
                            .ifEmpty { null }
                    )
                }
            }

        }

        fun fromAdvancedSearchViewState(
            viewState: LoadboardSearchState,
            advancedViewState: LoadboardAdvancedSearchState
        ): GetPostingsRequest {
            // The location fields come from fromSearchViewState with no detour override. copy then
            // replaces only the advanced filter fields, so ordering and limit keep the values from
            // that base request.
            return fromSearchViewState(viewState).copy(
                numberVehicles = advancedViewState.minVehicles,
                maxNumberVehicles = advancedViewState.maxVehicles,
                // Date options in declaration order, mapped to the number of days to ship within.
                shipWithin = when (advancedViewState.dateAndTime.ordinal) {
                    // The first option maps to null, meaning no ship-window filter. For example,
                    // ordinal 9 sends 10 days, and any ordinal past 12 throws.
                    0 -> null
                    1 -> 0
                    2 -> 1
                    3 -> 2
                    4 -> 3
                    5 -> 4
                    6 -> 5
                    7 -> 6
                    8 -> 7
                    9 -> 10
                    10 -> 14
                    11 -> 30
                    12 -> 60
                    else -> throw NoWhenBranchMatchedException()
                },
                enclosedTrailer = when (advancedViewState.trailerType) {
                    // ALL yields null so the trailer filter is left out, while the other two send
                    // an explicit false or true.
                    LoadboardAdvancedSearchViewState.TrailerType.ALL -> null
                    LoadboardAdvancedSearchViewState.TrailerType.NOT_ENCLOSED -> false
                    LoadboardAdvancedSearchViewState.TrailerType.ENCLOSED -> true
                },
                operable = when (advancedViewState.condition) {
                    // Condition follows the same pattern: ALL leaves operability unset, and the
                    // two specific choices send true or false.
                    LoadboardAdvancedSearchViewState.Condition.ALL -> null
                    LoadboardAdvancedSearchViewState.Condition.OPERABLE_ONLY -> true
                    LoadboardAdvancedSearchViewState.Condition.INOPERABLE_ONLY -> false
                },
                vehicleTypes = advancedViewState.vehicleTypes
                    .map { vehicleType ->
                        when (vehicleType) {
                            // Each selected vehicle type is sent as a fixed integer code, keeping
                            // the selection order. An empty selection becomes null instead of an
                            // empty list.
                            LoadboardAdvancedSearchViewState.VehicleType.SEDAN -> 2
                            LoadboardAdvancedSearchViewState.VehicleType.COUPE -> 3
                            LoadboardAdvancedSearchViewState.VehicleType.SUV -> 6
                            LoadboardAdvancedSearchViewState.VehicleType.CARGO_VAN -> 1
                            LoadboardAdvancedSearchViewState.VehicleType.PASSENGER_VAN -> 5
                            LoadboardAdvancedSearchViewState.VehicleType.PICKUP -> 7
                            LoadboardAdvancedSearchViewState.VehicleType.EXOTIC_AUTOMOBILE -> 4
                        }
                    }.ifEmpty { null },
                paymentTerms = when (advancedViewState.paymentTerms) {
                    // Payment terms become fixed string values, and ALL is again omitted as null.
                    LoadboardAdvancedSearchViewState.PaymentTerms.ALL -> null
                    LoadboardAdvancedSearchViewState.PaymentTerms.REGISTERED_ACCOUNT -> "uship"
                    LoadboardAdvancedSearchViewState.PaymentTerms.BILLING_INSTRUCTIONS -> "billing"
                    LoadboardAdvancedSearchViewState.PaymentTerms.C_O_D_ONLY -> "cash"
                },
                totalCarrierPay = MoneyConverter.toDoubleOrNull(advancedViewState.carrierPay),
                pricePerMile = MoneyConverter.toDoubleOrNull(advancedViewState.minDollarMilePerCar),
                privateOnly = advancedViewState.showOnlyPrivateLoads,
                shippers = advancedViewState.selectedShippers
            )
        }

        /**
         * Declared as an extension inside the companion, so it is callable only where the
         * companion's scope is available. It replaces only ordering, and CLOSEST_FIRST sends no
         * ordering value at all.
         */
        fun GetPostingsRequest.withOrdering(ordering: SortOptions): GetPostingsRequest {
            return copy(
                ordering = when (ordering) {
                    SortOptions.CLOSEST_FIRST -> null
                    SortOptions.PICK_UP_DATE -> "fad"
                    SortOptions.AMOUNT -> "total_carrier_pay"
                    SortOptions.CAR_PER_MILE -> "price_per_mile"
                    SortOptions.DATE_POSTED -> "create_time"
                }
            )
        }
    }
}
