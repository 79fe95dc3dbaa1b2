/*
 * Adapts a Compose lazy grid state to LazyGridInfoProvider. It reports a scroll position built
 * from two grid-state values, the viewport size along the grid's orientation and a start offset,
 * and it forwards scroll requests to the grid state.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.e

class LazyGridStateAdapter(
    val gridState: e
) : LazyGridInfoProvider {

    /**
     * Combines the two values as first × 500 + second; e.g. 3 and 40 give 1540.
     */
    override val scrollPosition: Float
        get() =
            (gridState.b_2.b.i() * 500 + gridState.b_2.c.i()).toFloat()

    override val viewportSize: Int
        get() = gridState.g().run {
            // Width is packed into the high 32 bits, height into the low 32 bits
            if (k == Orientation.Vertical) {
                (SizePacker.pack(n.width, n.height) and 0xffffffffL).toInt()
            } else {
                (SizePacker.pack(n.width, n.height) shr 32).toInt()
            }
        }

    override val startOffset: Int
        get() = gridState.g().run { -h + l }

    override fun getScrollPositionForAnchor(): Float {
        val anchorScrolledIndex = gridState.b_2.b.i()
        val anchorScrolledOffset = gridState.b_2.c.i()

        // Same combination as scrollPosition, plus 100 when d() returns true.
        return if (gridState.d()) {
            (anchorScrolledIndex * 500 + anchorScrolledOffset).toFloat() + 100
        } else {
            (anchorScrolledIndex * 500 + anchorScrolledOffset).toFloat()
        }
    }

    override suspend fun scrollToItem(index: Int) {
        gridState.i(index)
    }

    override val unspecifiedItemSize: GridItemSize
        get() = GridItemSize(-1, -1)
}
