package com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist

/**
 * The statuses of a trip that the trips list shows, one tab each; a trip's status string holds the
 * name.
 */
enum class TripStatus {
    ACTIVE,
    COMPLETED,
    ARCHIVED,
}
