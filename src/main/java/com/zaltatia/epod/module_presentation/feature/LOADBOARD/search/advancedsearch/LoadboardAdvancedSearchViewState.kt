/*
 * Gathers the advanced search filter choices as enums nested in one sealed class, each constant
 * paired with the text shown for it. DateAndTime, TrailerType, Condition and PaymentTerms make
 * that text public as label, while VehicleType keeps it private and hands it out only through
 * displayName().
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

/** The choices of the advanced search filters, each with the label the screen shows. */
sealed class LoadboardAdvancedSearchViewState {
    /** How soon the load must ship; the request sends each option's number of days. */
    enum class DateAndTime(val label: String) {
        NONE("Any time"),
        TODAY("Today"),
        ONE_DAY("Within 1 day"),
        TWO_DAYS("Within 2 days"),
        THREE_DAYS("Within 3 days"),
        FOUR_DAYS("Within 4 days"),
        FIVE_DAYS("Within 5 days"),
        SIX_DAYS("Within 6 days"),
        SEVEN_DAYS("Within 7 days"),
        TEN_DAYS("Within 10 days"),
        FOURTEEN_DAYS("Within 14 days"),
        THIRTY_DAYS("Within 30 days"),
        SIXTY_DAYS("Within 60 days"),
    }

    enum class TrailerType(val label: String) {
        ALL("All"),
        /**
         * The shown word is Open although the constant is NOT_ENCLOSED, so code that prints name
         * instead of label shows different text.
         */
        NOT_ENCLOSED("Open"),
        ENCLOSED("Enclosed"),
    }

    enum class Condition(val label: String) {
        ALL("All"),
        OPERABLE_ONLY("Operable only"),
        INOPERABLE_ONLY("Inoperable only"),
    }

    enum class VehicleType(private val label: String) {
        SEDAN("Sedan"),
        COUPE("Coupe"),
        SUV("SUV"),
        CARGO_VAN("Cargo van"),
        PASSENGER_VAN("Passenger van"),
        PICKUP("Pickup"),
        EXOTIC_AUTOMOBILE("Exotic automobile");

        /**
         * Returns the private label unchanged; it is the only way outside code can read a vehicle
         * type's text.
         */
        fun displayName(): String = label
    }

    enum class PaymentTerms(val label: String) {
        ALL("All"),
        REGISTERED_ACCOUNT("Registered account"),
        BILLING_INSTRUCTIONS("Billing instructions"),
        C_O_D_ONLY("C.O.D. only"),
    }
}
