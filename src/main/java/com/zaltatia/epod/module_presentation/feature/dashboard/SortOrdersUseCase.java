package com.zaltatia.epod.module_presentation.feature.dashboard;

/**
 * The orders lists' sort orders. Each tab sorts its list by one of them (OrdersAdapter), with the
 * comparators of ComparatorRegistry.
 */
public final class SortOrdersUseCase {
    public enum OrderSortType {
        DEFAULT,
        ACCEPTED,
        ASSIGNED,
        PICKED_UP,
        DELIVERED
    }
}
