package com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist

/**
 * The tabs of the trips list, in page order; each shows the trips of the TripStatus of its name.
 */
enum class TripsTab(val title: String) {
    ACTIVE("Active"),
    COMPLETED("Completed"),
    ARCHIVED("Archived"),
}
