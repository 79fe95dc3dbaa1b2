/*
 * Keeps its own copy of the items. Each partitionItems call sorts them by recent priority, takes
 * the first highlightCount as the highlighted list, and puts the rest, resorted by default
 * priority, in others.
 */
package com.zaltatia.epod.module_presentation.widgets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Partition of items by recentPriority
 */
public final class PriorityPartition {
    public final ArrayList allItems = new ArrayList();
    public final ArrayList highlighted = new ArrayList();
    public final ArrayList others = new ArrayList();
    public final int highlightCount;

    public PriorityPartition(List items, int highlightCount) {
        this.allItems.clear();
        this.allItems.addAll(items);
        this.highlightCount = highlightCount;
    }

    public final void partitionItems() {
        Collections.sort(this.allItems, Selector.Item.RecentPriorityComparator);
        this.highlighted.clear();
        // highlightCount must not exceed the item count, or subList throws.
        this.highlighted.addAll(this.allItems.subList(0, this.highlightCount));
        this.others.clear();
        this.others.addAll(this.allItems.subList(this.highlightCount, this.allItems.size()));
        Collections.sort(this.others, Selector.Item.DefaultPriorityComparator);
        for (Selector.Item item : (ArrayList<Selector.Item>) this.highlighted) {
            item.setHighlighted(false);
        }
        // Highlight flags are cleared only on the highlighted list. When the flag is set, that
        // list must not be empty.
        if (Selector.shouldHighlightFirstItem) {
            ((Selector.Item) this.highlighted.get(0)).setHighlighted(true);
        }
    }
}
