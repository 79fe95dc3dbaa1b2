/*
 * Holds either an action made of icon, title, PendingIntent and extras, which build turns into an
 * ActionData, or a transform that fills an android.graphics.Matrix whose values are cached as a
 * float array, together with their inverse. In the transform role, getTransformedValues calls
 * computeMatrix. Two flags decide whether either cached array is rebuilt, and invalidate sets both
 * so the next call recomputes.
 */
package unnamed

import android.app.PendingIntent
import android.graphics.Matrix
import android.os.Bundle

import androidx.core.graphics.drawable.IconCompat

import java.util.ArrayList

class ActionBuilder {
    @JvmField
    val transform: Any?
    @JvmField
    var matrix: Any? = null
    @JvmField
    var cachedMatrix: Any? = null
    @JvmField
    var cachedValues: Cloneable? = null
    @JvmField
    var actions: Any? = null

    @JvmField
    var needsRecompute = true
    @JvmField
    var needsMapping = true
    /**
     * In the transform role this holds the result of the last inversion; the icon constructor sets
     * it false.
     */
    @JvmField
    var isContextual = true

    constructor(transform: ComposableFunction) {
        this.transform = transform
    }
    constructor(icon: IconCompat?, title: String?, intent: PendingIntent?, extras: Bundle?) {
        needsRecompute = true
        needsMapping = true
        transform = icon
        matrix = TextLimits.limit(title)
        cachedMatrix = intent
        cachedValues = extras
        actions = null
        needsRecompute = true
        needsMapping = true
        isContextual = false
    }

    /**
     * Creates and returns a [ActionData] from the current values.
     *
     * @throws NullPointerException if the action is contextual and has no [PendingIntent]
     */
    fun build(): ActionData {
        // A contextual action needs an intent; with the four-argument constructor this check
        // passes unless isContextual is set true afterwards.
        if (isContextual && (cachedMatrix as PendingIntent?) == null) {
            throw NullPointerException("Contextual Actions must contain a valid PendingIntent")
        }
        val arrayList: ArrayList<RemoteInputData> = ArrayList()
        val arrayList1: ArrayList<RemoteInputData> = ArrayList()
        // Remote inputs are copied into a fresh list, and an empty or null list reaches ActionData
        // as null rather than as an empty array.
        val inputs = actions as ArrayList<RemoteInputData>?
        if (inputs != null) {
            for (input in inputs) {
                arrayList1.add(input)
            }
        }


        return ActionData(
           transform as IconCompat?,
            matrix as CharSequence?,
            cachedMatrix as PendingIntent?,
            cachedValues as Bundle?,
           if (arrayList1.isEmpty()) null else arrayList1.toTypedArray(),
            if (arrayList.isEmpty()) null else arrayList.toTypedArray(),
            needsRecompute,
            needsMapping,
            isContextual
        )
    }

    fun getTransformedValues(target: Any? ): FloatArray? {
        var values = actions as FloatArray?
        if (values == null) {
            values = MatrixFactory.create()
            actions = values
        }
        // The inverse is rebuilt only after invalidate; computeMatrix is called here and skips its
        // own work if needsRecompute is already false.
        if (needsMapping) {
            isContextual = MatrixMath.invert(computeMatrix(target), values)
            needsMapping = false
        }
        return if (isContextual) values else null
    }
    /**
     * Writes the transform's matrix into the reusable cachedValues array, rebuilding only while
     * needsRecompute is set.
     */
    fun computeMatrix(target: Any?): FloatArray {
        var values = cachedValues as FloatArray?
        if (values == null) {
            values = MatrixFactory.create()
            cachedValues = values
        }
        if (!needsRecompute) {
            return values
        }
        var current = matrix as Matrix?
        if (current == null) {
            current = Matrix()
            matrix = current
        }
        (transform as ComposableFunction).invoke(target, current)
        val previous = cachedMatrix as Matrix?
        // Only convert again when the matrix changed; the two matrices are swapped for reuse.
        if (previous == null || current != previous) {
            ArrayUtil.copyMatrix(current, values)
            // Example: on the first call there is no previous matrix, so values are copied, matrix
            // becomes null and cachedMatrix holds the result; the next call allocates a fresh
            // Matrix and compares it with that one.
            matrix = previous
            cachedMatrix = current
        }
        needsRecompute = false
        return values
    }

    fun invalidate() {
        needsRecompute = true
        needsMapping = true
    }
}
