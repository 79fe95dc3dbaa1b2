/*
 * Orders selector items by defaultPriority, highest first, by subtracting the first item's value
 * from the second's.
 */
package com.zaltatia.epod.module_presentation.widgets;

import java.util.Comparator;

/**
 * Sort items descending by defaultPriority
 */
public final class DescendingDefaultPriorityComparator
        implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        Selector.Item item = (Selector.Item) object;
        object = (Selector.Item) object2;
        // Example: 2 against 5 gives 5 - 2 = 3, so 5 sorts first.
        return ((Selector.Item) object).defaultPriority - item.defaultPriority;
    }
}
