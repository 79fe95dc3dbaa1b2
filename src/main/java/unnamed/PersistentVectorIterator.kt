/*
 * Walks a trie of 32-slot arrays in both directions, keeping in pathBuffers the nodes from the
 * root to the current leaf. next and previous move the index, then reload only the lower levels
 * whose index segments rolled over, so most steps just read the cached leaf.
 */
package unnamed

import java.util.NoSuchElementException

internal class PersistentVectorIterator<out T>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    var depth: Int
) : BaseListIterator<T>(index, size) {

    // Nodes on the way from the root down to the leaf holding the current element.
    var pathBuffers: Array<Any?> = arrayOfNulls(depth)

    var atRootLeaf = index == size

    init {
        pathBuffers[0] = root
        // At the end position there is no element, so the path is built for index - 1, which
        // previous reads without reloading.
        initPath(index - if (atRootLeaf) 1 else 0, 1)
    }

    fun currentElement(): T {
        val leafIndex = index and 0x1F
        return (pathBuffers[depth - 1] as Array<T>)[leafIndex]
    }

    fun initPath(correctedIndex: Int, fromLevel: Int) {
        var shift = (depth - fromLevel) * 5
        for (level in fromLevel until depth) {
            pathBuffers[level] = (pathBuffers[level - 1] as Array<Any?>)[indexSegment(correctedIndex, shift)]
            shift -= 5
        }
    }

    // Refills the path for the levels whose lowest index segments all equal [segment].
    fun shiftToLeaf(segment: Int) {
        var shift = 0
        while (indexSegment(index, shift) == segment) {
            shift += 5
        }
        if (shift > 0) {
            // Example with depth 2: stepping from 31 to 32 makes the lowest segment 0 and the next
            // 1, so shift is 5, fromLevel is 0 and only level 1 is reloaded.
            val fromLevel = depth - 1 - shift / 5
            initPath(index, fromLevel + 1)
        }
    }

    override fun next(): T {
        if (!hasNext())
            throw NoSuchElementException()
        val next = currentElement()
        index++
        if (index == size) {
            atRootLeaf = true
        } else {
            shiftToLeaf(0)
        }
        return next
    }

    override fun previous(): T {
        if (!hasPrevious())
            throw NoSuchElementException()
        index--
        if (atRootLeaf) {
            atRootLeaf = false
            return currentElement()
        }
        shiftToLeaf(31)
        return currentElement()
    }
}
