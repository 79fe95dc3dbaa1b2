/*
 * Tells DiffUtil how a selector list changed, and both oldItems and newItems must be set before
 * calculateDiff runs.
 */
package com.zaltatia.epod.module_presentation.widgets;

import java.util.ArrayList;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Matches old and new selector items by their code.
 */
public final class SelectorDiffCallback extends DiffUtil.Callback {
    public ArrayList newItems;
    public ArrayList oldItems;

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        // Always false, so every item that is kept is reported as changed and rebound, which
        // refreshes its highlight styling.
        return false;
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        return ((Selector.Item) this.oldItems.get(oldPosition)).code.equals(((Selector.Item) this.newItems.get(newPosition)).code);
    }
}
