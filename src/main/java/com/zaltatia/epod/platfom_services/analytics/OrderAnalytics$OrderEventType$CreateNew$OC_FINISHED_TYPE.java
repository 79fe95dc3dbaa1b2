/*
 * Three plain constants naming how an order-creation flow ended.
 */
package com.zaltatia.epod.platfom_services.analytics;

public enum OrderAnalytics$OrderEventType$CreateNew$OC_FINISHED_TYPE {
    LATER,
    NOW,
    NON_DRIVER
}
