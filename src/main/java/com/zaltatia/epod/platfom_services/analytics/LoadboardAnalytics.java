package com.zaltatia.epod.platfom_services.analytics;

/**
 * Load board analytics: which terms of a load the carrier's negotiation changed (price, dates,
 * payment terms), sent as the "Negotiation Type" property of the offer events.
 */
public final class LoadboardAnalytics {

    private LoadboardAnalytics() {
    }

    public enum NegotiationType {
        PRICE_AND_DATES_AND_PAYMENT_TERMS("Price, Dates and Payment Terms"),
        PRICE_AND_DATES("Price and Dates"),
        PRICE_AND_PAYMENT_TERMS("Price and Payment Terms"),
        DATES_AND_PAYMENT_TERMS("Dates and Payment Terms"),
        PRICE("Price"),
        DATES("Dates"),
        PAYMENT_TERMS("Payment Terms"),
        UNCHANGED("Unchanged");

        public final String eventValue;

        NegotiationType(String eventValue) {
            this.eventValue = eventValue;
        }

        /** The value sent with the event. */
        public static String toEventValue(NegotiationType type) {
            return type.eventValue;
        }
    }
}
