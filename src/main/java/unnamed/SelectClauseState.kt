/*
 * Holds one clause of a select together with its callbacks and the result it produced, and
 * releases that result on dispose.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class SelectClauseState(@JvmField val select: kotlinx.coroutines.selects.b, @JvmField val clauseObject: Any,
        registerFunction: ThreeArgFunction, @JvmField val processResultFunction: ThreeArgFunction,

        @JvmField val onCancellationFunction: Symbol?,

        @JvmField val onCancel: ConsumerTarget, ck: ClauseContext) {
    @JvmField var result: Any? = null

    @JvmField val registerFunctionRef = registerFunction as FunctionReferenceImpl

    @JvmField var index = -1

    /**
     * A CancellableSegment result gets index as it stands, -1 until set; a DisposableResource is
     * disposed; any other result, null included, is left alone.
     */
    fun dispose() {
        val r = result
        when {

            r is CancellableSegment -> r.onCancellation(index, select.c)
            r is DisposableResource -> r.dispose()
        }

    }
}
