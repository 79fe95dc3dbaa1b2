/*
 * A lazy sequence whose iterator depends on kind. 0 skips upstream elements the operation accepts,
 * 1 uses GeneratorIterator over the two functions, 2 stops at the first element the operation
 * rejects, and other kinds use TransformingIterator.
 */
package unnamed

class TransformSequence : IterableSource {

    constructor(getInitialValue: Function0<Any?>, getNextValue: Callback1) {
        this.kind = 1
        this.upstream = getInitialValue
        this.operation = getNextValue
    }

    constructor(upstream: TransformSequence, operation: DispatchLambda) {
        this.kind = 0
        this.upstream = upstream
        this.operation = operation
    }

    constructor(upstream: IterableSource, operation: Callback1, kind: Int) {
        this.kind = kind
        this.upstream = upstream
        this.operation = operation
    }
    val kind: Int
    /**
     * A TransformSequence for kind 0, a Function0 for kind 1, an IterableSource otherwise; the
     * iterators cast it to match.
     */
    val upstream: Any?
    val operation: Any?

    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> FilteringSequenceIterator(this)
        1 -> GeneratorIterator(this)
        2 -> FilteringSequenceIterator(this, 0.toByte())
        else -> TransformingIterator(this)
    }
}
