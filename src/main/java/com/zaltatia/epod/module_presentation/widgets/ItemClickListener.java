/*
 * Handles a tap on a selector item by making it the most recent one, rebuilding both the recent
 * and the default lists, and reporting the new highlighted code. It renumbers recentPriority
 * across all items and lets PriorityPartition split them. It then diffs each adapter's old list
 * against its new partition, so the adapters get fine-grained change notifications.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment.MarkDamagesFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import androidx.recyclerview.widget.DiffUtil;
import unnamed.MarkDamagesSelectionListener;
import unnamed.SelectorViewHolder;

/**
 * Moves the clicked item to the top of the recent items and refreshes both lists.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final SelectorViewHolder holder;

    public ItemClickListener(SelectorViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SelectorViewHolder holder = this.holder;
        int adapterPosition = holder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, and a tap on a holder without a position is ignored.
        if (adapterPosition != -1) {
            // This is set before partitioning so that partitionItems marks the first recent item.
            Selector.shouldHighlightFirstItem = true;

            SelectorAdapter adapter = holder.adapter;
            PriorityPartition itemData = adapter.selector.itemData;
            Selector.Item item = (Selector.Item) adapter.items.get(adapterPosition);
            Collections.sort(itemData.allItems, Selector.Item.AscRecentPriorityComparator);
            int incrementedRecentPriority = 0;
            // Other items with a positive priority are renumbered 1, 2, and so on in ascending
            // order, and zeros stay zero. Example: others at 0, 2 and 5, with the clicked item at
            // 3, become 0, 1 and 2, and the clicked item gets 3, the highest.
            for (Selector.Item other : (ArrayList<Selector.Item>) itemData.allItems) {
                if (!other.code.equals(item.code)) {
                    if (other.recentPriority > 0) {
                        other.setRecentPriority(++incrementedRecentPriority);
                    }
                }
            }

            item.setRecentPriority(++incrementedRecentPriority);
            itemData.partitionItems();

            SelectorAdapter recentAdapter = adapter.selector.recentAdapter;
            ArrayList recentItems = adapter.selector.itemData.highlighted;
            SelectorDiffCallback recentCallback = new SelectorDiffCallback();
            // oldItems is the adapter's own list, so the diff must run before clear(), or it would
            // compare against an empty list.
            recentCallback.oldItems = recentAdapter.items;
            recentCallback.newItems = recentItems;
            DiffUtil.DiffResult recentDiff = DiffUtil.calculateDiff(recentCallback);
            recentAdapter.items.clear();
            recentAdapter.items.addAll(recentItems);
            recentDiff.dispatchUpdatesTo(recentAdapter);

            SelectorAdapter defaultAdapter = adapter.selector.defaultAdapter;
            ArrayList otherItems = adapter.selector.itemData.others;
            SelectorDiffCallback defaultCallback = new SelectorDiffCallback();
            defaultCallback.oldItems = defaultAdapter.items;
            defaultCallback.newItems = otherItems;
            DiffUtil.DiffResult defaultDiff = DiffUtil.calculateDiff(defaultCallback);
            defaultAdapter.items.clear();
            defaultAdapter.items.addAll(otherItems);
            defaultDiff.dispatchUpdatesTo(defaultAdapter);

            adapter.selector.collapse();

            Selector selector = adapter.selector;
            // Finds the first highlighted item in the recent list, where partitionItems can mark
            // only the first entry.
            Iterator iterator = selector.itemData.highlighted.iterator();

            Selector.Item highlightedItem;
            do {
                if (!iterator.hasNext()) {
                    highlightedItem = null;
                    break;
                }
                highlightedItem = (Selector.Item) iterator.next();
            } while (!highlightedItem.isHighlighted());

            SelectionListener listener = selector.highlightListener;
            if (listener != null) {
                // Only a MarkDamagesSelectionListener is handled here, because the cast requires
                // it.
                MarkDamagesSelectionListener damagesListener = (MarkDamagesSelectionListener) listener;
                String code = highlightedItem.code;
                damagesListener.fragment.onDamageChosen(code);
            }
        }

    }
}
