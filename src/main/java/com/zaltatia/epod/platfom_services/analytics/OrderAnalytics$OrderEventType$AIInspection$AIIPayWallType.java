/*
 * Paywall kinds for an inspection analytics event, each holding a display label in type.
 */
package com.zaltatia.epod.platfom_services.analytics;

public enum OrderAnalytics$OrderEventType$AIInspection$AIIPayWallType {
    TOGGLE("Toggle"),
    BACKGROUND("Background done"),
    EMPTY("Empty");

    /**
     * Human-readable label fixed per constant.
     */
    public final String type;

    OrderAnalytics$OrderEventType$AIInspection$AIIPayWallType(String type) {
        this.type = type;
    }
}
