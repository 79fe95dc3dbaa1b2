package com.zaltatia.epod.module_presentation._design_system.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Stores [items] and the computed start index, then scrolls [scrollState] to the position of [initialItem] in [items].
 * The index is placed near the middle of the Int range (one before the item), repeated once per full copy of the list.
 *
 * @param items current list of items
 * @param initialItem initial item whose position in [items] is scrolled to
 * @param scrollState [LazyListState] to scroll
 * @param itemsState mutable state set to [items] before scrolling
 * @param lastSelectedIndex mutable state set to the computed index before scrolling
 */
internal suspend fun scrollToInitialItem(
    items: List<Any>,
    initialItem: Any,
    scrollState: LazyListState,
    itemsState: MutableState<List<Any>>,
    lastSelectedIndex: MutableState<Int>,
) {
    val initialItemIndex = items.indexOf(initialItem)
    // Half of Int.MAX_VALUE, rounded down to a whole multiple of the list length. An empty list
    // throws ArithmeticException here.
    val pivotConstant = 1073741823 / items.size
    // Example: 4 items, item at 2 gives 1073741820 + 1 = 1073741821, which is 1 modulo 4. A
    // missing item gives index -1.
    val newIndex = ((initialItemIndex - 1) + (pivotConstant * items.size))

    itemsState.value = items
    lastSelectedIndex.value = newIndex
    scrollState.scrollToItem(newIndex)
}
