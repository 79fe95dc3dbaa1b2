/*
 * Orders selector items by recentPriority, lowest first, by subtracting the second item's value
 * from the first's.
 */
package com.zaltatia.epod.module_presentation.widgets;

import java.util.Comparator;

/**
 * Sort items ascending by recentPriority
 */
public final class AscendingRecentPriorityComparator
        implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        Selector.Item item = (Selector.Item) object;
        object = (Selector.Item) object2;
        // Example: 2 against 5 gives -3, so 2 sorts first.
        return item.recentPriority - ((Selector.Item) object).recentPriority;
    }
}
