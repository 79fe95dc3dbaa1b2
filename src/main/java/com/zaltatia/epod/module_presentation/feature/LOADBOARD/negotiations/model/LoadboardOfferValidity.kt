package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.model

/** How long an offer stays open for the shipper. */
enum class LoadboardOfferValidity(val label: String, val hours: Int) {
    ONE_HOUR("1 hour", 1),
    TWO_HOURS("2 hours", 2),
    TWELVE_HOURS("12 hours", 12),
    ONE_DAY("24 hours", 24),
}
