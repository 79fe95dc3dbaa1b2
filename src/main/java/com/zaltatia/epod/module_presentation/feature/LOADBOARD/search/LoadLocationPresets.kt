/*
 * Turns the dispatcher's load list into at most ten scheduled-location presets. Only orders that
 * are assigned or picked up are kept. Each kept order becomes "City, State" entries tagged with a
 * vehicle summary. Entries are de-duplicated by location text and emitted to scheduledLocations,
 * and then previously searched locations are reloaded.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

import com.zaltatia.epod.module_data.model.OrdersListModel
import com.zaltatia.epod.module_data.remote.mapRequestCallbackToKResult
import unnamed.LocationPresets
import unnamed.ScheduledLocation
import unnamed.OrderApi
import unnamed.OrderUtils

suspend fun LoadboardSearchViewModel.loadLocationPresets() {
    // If getOrNull gives null, the chain below falls back to an empty preset list.
    val orders = mapRequestCallbackToKResult<OrdersListModel> { OrderApi.executor.enqueueCall(OrderApi.apiService.getLoadsListDispatcher(null), it, false) }
        .getOrNull() as OrdersListModel?

    val locations = orders?.results
        ?.filter { OrderUtils.isAssigned(it) || OrderUtils.isOrderPickedUp(it) }
        ?.flatMap { order ->
            val vehicleInfo = when {
                // Several vehicles collapse to a count, so three give "3 vehicles". One vehicle
                // gives year, make and model, with missing parts left blank and the outer spaces
                // trimmed. No vehicles gives "No vehicles".
                order.vehicles.size > 1 -> "${order.vehicles.size} vehicles"

                else -> order.vehicles.firstOrNull()?.let { vehicle ->
                    "${vehicle.year ?: ""} ${vehicle.make ?: ""} ${vehicle.model ?: ""}".trim()
                } ?: "No vehicles"
            }

            buildList {
                // Assigned orders offer both pickup (flag true) and delivery (flag false) points.
                // Picked-up orders offer only their delivery point. Any point whose city is null
                // is skipped.
                if (OrderUtils.isAssigned(order)) {
                    // Pickup location
                    order.pickupCity?.let { city ->
                        val pickupLocation = buildString {
                            append(city)
                            // The state is optional, so city "Austin" with no state gives just
                            // "Austin".
                            order.pickupState?.let { append(", $it") }
                        }
                        add(
                            ScheduledLocation(
                                pickupLocation,
                                true,
                                vehicleInfo
                            )
                        )
                    }

                    // Delivery location
                    order.deliveryCity?.let { city ->
                        val deliveryLocation = buildString {
                            append(city)
                            order.deliveryState?.let { append(", $it") }
                        }
                        add(
                            ScheduledLocation(
                                deliveryLocation,
                                false,
                                vehicleInfo
                            )
                        )
                    }
                } else if (OrderUtils.isOrderPickedUp(order)) {
                    order.deliveryCity?.let { city ->
                        val deliveryLocation = buildString {
                            append(city)
                            order.deliveryState?.let { append(", $it") }
                        }
                        add(
                            ScheduledLocation(
                                deliveryLocation,
                                false,
                                vehicleInfo
                            )
                        )
                    }
                }
            }
        }
        ?.distinctBy { it.location }
        ?.take(10)
        ?: emptyList()

    scheduledLocations.emit(LocationPresets(locations))
    loadPreviouslySearchedLocations()
}
