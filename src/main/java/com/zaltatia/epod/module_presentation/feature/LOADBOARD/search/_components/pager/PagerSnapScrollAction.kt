package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search._components.pager

import androidx.compose.foundation.lazy.LazyListState

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import kotlinx.coroutines.launch

import unnamed.Lambda0
import unnamed.Lambda1
import unnamed.LaunchScope
import unnamed.SnapScrollState

class PagerSnapScrollAction(
    val state: SnapScrollState,
    val pageSize: Int,
    val scope: LaunchScope,
    val lastSnappedPosition: Ref.IntRef,
    val onSnapped: Lambda1,
    val listState: LazyListState,
) : Lambda0 {

    override fun invoke() {
        val pageIndex = (state.currentPage.value as Number).toInt()
        // Integer halving sets the threshold, e.g. pageSize 300 gives 150. An offset of 151 or
        // -151 moves to pageIndex + 1, while 150 stays on pageIndex.
        val offset = (state.scrollOffset.value as Number).toInt()

        // Move on to the next page once the offset passes half a page
        val currentItem = if (abs(offset) > pageSize / 2) pageIndex + 1 else pageIndex

        // onSnapped fires only when the page differs from the last one reported. The scroll call
        // below runs on every invocation.
        scope.launch {
            // Report the page only when it changed, then scroll to it
            if (lastSnappedPosition.element != currentItem) {
                onSnapped(currentItem)
                // Recorded after the callback, so it holds the last page passed to onSnapped.
                lastSnappedPosition.element = currentItem
            }
            listState.f(currentItem, 0)
        }
    }
}
