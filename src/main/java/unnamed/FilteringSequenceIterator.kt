/*
 * Walks an upstream sequence lazily, looking one element ahead, in one of two modes fixed by the
 * constructor. Mode 0 reads a TransformingIterator over the upstream sequence and skips elements
 * the operation accepts. Mode 1 reads the upstream iterator and stops at the first element the
 * operation rejects. hasNext and next share the look-ahead through state and nextValue.
 */
package unnamed

import java.util.NoSuchElementException

class FilteringSequenceIterator : Iterator<Any?>, ComposeIterable {

    val source: TransformSequence
    val mode: Int
    val iterator: Iterator<Any?>
    /**
     * -1 means not computed yet, 1 means nextValue holds the next element, 0 means finished;
     * nothing resets 0, so exhaustion is final.
     */
    var state = -1
    var nextValue: Any? = null

    constructor(source: TransformSequence) {
        this.mode = 0
        this.source = source
        this.iterator = TransformingIterator(source.upstream as TransformSequence)
    }

    constructor(source: TransformSequence, marker: Byte) {
        this.mode = 1
        this.source = source
        this.iterator = (source.upstream as IterableSource).iterator()
    }

    // Yields the next element for which the predicate is false.
    fun computeNextFiltered() {
        while (iterator.hasNext()) {
            val obj = iterator.next()
            // Example: with predicate x < 3 over 1, 5, 2, 7 this yields 5 then 7.
            if (!((source.operation as DispatchLambda).invoke(obj) as Boolean)) {
                nextValue = obj
                state = 1
                return
            }
        }
        state = 0
    }

    // Yields the next element only while the predicate holds.
    fun computeNextMatching() {
        if (iterator.hasNext()) {
            val obj = iterator.next()
            // The first failing element ends iteration and is discarded: x < 3 over 1, 2, 5, 1
            // yields only 1 and 2.
            if ((source.operation as Callback1).invoke(obj) as Boolean) {
                state = 1
                nextValue = obj
                return
            }
        }
        state = 0
    }

    override fun hasNext(): Boolean = when (mode) {
        0 -> {
            val state0 = state
            if (state0 == -1) {
                computeNextFiltered()
            }
            this.state == 1
        }

        else -> {
            val state1 = state
            if (state1 == -1) {
                computeNextMatching()
            }
            this.state == 1
        }
    }

    override fun next(): Any? = when (mode) {
        0 -> {
            val b = state
            if (b == -1) {
                computeNextFiltered()
            }
            if (state == 0) {
                throw NoSuchElementException()
            }

            // Clearing nextValue drops the reference, and state -1 makes the next call compute
            // afresh.
            val d = nextValue
            nextValue = null
            state = -1
            d
        }

        else -> {
            val b = state
            if (b == -1) {
                computeNextMatching()
            }
            if (state == 0) {
                throw NoSuchElementException()
            }

            val d = nextValue
            nextValue = null
            state = -1
            d
        }
    }
}
